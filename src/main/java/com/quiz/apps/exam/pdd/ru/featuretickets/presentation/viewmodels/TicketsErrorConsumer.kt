/*
 * Takes errors from loading tickets and does nothing with them.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels

import io.reactivex.functions.Consumer

object TicketsErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
