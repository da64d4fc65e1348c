/*
 * Implements the tracker interface with a method that discards every event.
 */
package com.quiz.apps.exam.pdd.ru

import com.quiz.apps.exam.pdd.ru.core.ITracker

class AnalyticsWrapper : ITracker {
    override fun trackEvent(message: String, attributes: Map<String, String>) {

    }

}
