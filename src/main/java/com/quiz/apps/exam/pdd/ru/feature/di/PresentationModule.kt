/*
 * Binds the ViewModel factory, the app view model and the router for AppFeatureComponent. Every
 * binding uses @Binds, so each one maps an interface or base type onto a class that Dagger
 * constructs through its own injectable constructor.
 */
package com.quiz.apps.exam.pdd.ru.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouter
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouterImpl
import com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel.AppViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PresentationModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds AppViewModel to the multibound ViewModel map under the key AppViewModel::class; a
     * second binding with the same key would fail the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppViewModel::class)
    abstract fun appViewModel(viewModel: AppViewModel): ViewModel

    /**
     * Scoped to FeatureScope, so every request within one component receives the same
     * AppRouterImpl.
     */
    @Binds
    @FeatureScope
    abstract fun bindRouter(router: AppRouterImpl): AppRouter
}
