/*
 * Holds one process-wide tracker; getInstance throws IllegalStateException until init has been
 * called.
 */
package com.quiz.apps.exam.pdd.ru.core

object AnalyticsHolder {
    private var tracker: ITracker? = null

    fun init(tracker: ITracker) {
        this.tracker = tracker
    }

    fun getInstance(): ITracker {
        return tracker ?: throw IllegalStateException("Don't init tracker")
    }
}
