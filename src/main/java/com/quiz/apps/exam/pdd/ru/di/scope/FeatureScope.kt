/*
 * Declares a runtime-retained scope annotation that AppFeatureComponent and its router binding
 * use.
 */
package com.quiz.apps.exam.pdd.ru.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
