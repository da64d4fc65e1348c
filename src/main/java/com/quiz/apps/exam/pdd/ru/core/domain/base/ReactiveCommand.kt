/*
 * Base for a Single task whose execute subscribes it on the IO scheduler.
 */
package com.quiz.apps.exam.pdd.ru.core.domain.base

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

abstract class ReactiveCommand<T> {
    abstract fun run(): Single<T>

    fun execute(): Single<T> = run().subscribeOn(Schedulers.io())
}
