package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.CountDownTimer

/**
 * Ticks once per second with the remaining seconds; a count of zero or less finishes on start().
 */
class Timer(seconds: Long) : CountDownTimer(seconds * MILLIS_PER_SECOND, MILLIS_PER_SECOND) {

    /**
     * Empty defaults let the timer run before any action is set.
     */
    private var onTickAction: (Long) -> Unit = {}
    private var onFinishAction: () -> Unit = {}

    fun setOnTickAction(action: (Long) -> Unit) {
        onTickAction = action
    }

    fun setOnFinishAction(action: () -> Unit) {
        onFinishAction = action
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down: 2,999 ms left is reported as 2 seconds.
        onTickAction(millisUntilFinished / MILLIS_PER_SECOND)
    }

    override fun onFinish() {
        onFinishAction()
    }
}
