/*
 * Takes errors from the games screen's subscription and does nothing with them.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels

import io.reactivex.functions.Consumer

object GamesErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
    }
}
