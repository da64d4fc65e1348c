/*
 * Groups accessors for the five mediator interfaces. DiProvider inherits them, so a Dagger
 * component that depends on DiProvider can inject any mediator as a binding without creating its
 * implementation.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.provider

import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator

/**
 * Each mediator here lets one feature navigate into another.
 */
interface MediatorProvider {
    fun providePddMediator(): PddMediator
    fun provideTicketsMediator(): TicketsMediator
    fun provideQuizMediator(): QuizMediator
    fun provideAppMediator(): AppMediator
    fun provideProfileMediator(): ProfileMediator
}
