/*
 * Binds the quiz router and the ViewModel factory to their interfaces. It also registers both quiz
 * ViewModels in a map multibinding, keyed by class through ViewModelKey, so the injected factory
 * can look them up.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouterImpl
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizResultsViewModel
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    @FeatureScope
    @Binds
    fun bindRouter(router: QuizRouterImpl): QuizRouter

    /**
     * Unlike the router, this binding has no scope, so each injection point can receive its own
     * factory instance.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds this entry to the ViewModel map under the QuizViewModel class key; a second binding
     * with the same key would fail at Dagger compile time.
     */
    @ViewModelKey(QuizViewModel::class)
    @Binds
    @IntoMap
    fun quizViewModel(viewModel: QuizViewModel): ViewModel

    @ViewModelKey(QuizResultsViewModel::class)
    @Binds
    @IntoMap
    fun quizResultsViewModel(viewModel: QuizResultsViewModel): ViewModel
}
