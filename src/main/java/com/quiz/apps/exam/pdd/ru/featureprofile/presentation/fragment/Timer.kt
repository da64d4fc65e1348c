package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment

import android.os.CountDownTimer

/**
 * Ticks once per second with the remaining seconds; a count of zero or less finishes on start().
 */
class Timer(seconds: Long) : CountDownTimer(seconds * 1000, 1000) {

    private var onTickAction: (Long) -> Unit = {}
    private var onFinishAction: () -> Unit = {}

    fun setOnTickAction(action: (Long) -> Unit) {
        onTickAction = action
    }

    fun setOnFinishAction(action: () -> Unit) {
        onFinishAction = action
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        onFinishAction()
    }
}
