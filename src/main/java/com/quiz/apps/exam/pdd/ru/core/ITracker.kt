/*
 * Contract for sending a named event with string attributes.
 */
package com.quiz.apps.exam.pdd.ru.core

interface ITracker {
    fun trackEvent(message: String, attributes: Map<String, String>)
}
