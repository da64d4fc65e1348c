/*
 * Discards every Throwable it receives, for use as an Rx error callback.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels

import io.reactivex.functions.Consumer

internal object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
