/*
 * Base for a Flowable task whose execute subscribes it on the IO scheduler.
 */
package com.quiz.apps.exam.pdd.ru.core.domain.base

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

abstract class FlowableCommand<T> {
    abstract fun run(): Flowable<T>

    fun execute(): Flowable<T> = run().subscribeOn(Schedulers.io())
}
