/*
 * Declares a javax.inject scope annotation, retained at runtime, for scoping components and
 * bindings.
 */
package com.quiz.apps.exam.pdd.ru.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
