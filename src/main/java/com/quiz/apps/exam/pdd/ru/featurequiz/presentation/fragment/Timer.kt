/*
 * Counts down secondsCount seconds, reports each one-second tick as text from parseToMmSs, then
 * runs a finish callback.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

import android.os.CountDownTimer
import com.quiz.apps.exam.pdd.ru.core.utils.parseToMmSs

/**
 * Converting to Long before multiplying keeps large counts from overflowing Int; for example, 90
 * gives 90000 ms.
 */
class Timer(secondsCount: Int) : CountDownTimer(1000 * secondsCount.toLong(), 1000) {
    /**
     * Both callbacks must be assigned before start(), because an unset lateinit throws when the
     * first tick or the finish arrives.
     */
    lateinit var onFinishAction: () -> Unit
    lateinit var onTickAction: (String) -> Unit

    override fun onFinish() {
        onFinishAction()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction(parseToMmSs(millisUntilFinished))
    }
}
