/*
 * Base for a Completable task whose execute subscribes it on the IO scheduler.
 */
package com.quiz.apps.exam.pdd.ru.core.domain.base

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

abstract class CompletableCommand {
    abstract fun run(): Completable

    fun execute(): Completable = run().subscribeOn(Schedulers.io())
}
