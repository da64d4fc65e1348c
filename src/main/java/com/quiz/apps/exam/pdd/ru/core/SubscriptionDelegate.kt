/*
 * Callback through which SubscriptionProvider reports a completed purchase.
 */
package com.quiz.apps.exam.pdd.ru.core

interface SubscriptionDelegate {
    fun paywallClosed()
}
