/*
 * Binds the profile router and the view model factory to their interfaces. It also adds
 * ProfileViewModel and SettingsViewModel to a Dagger map keyed by their class.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouterImpl
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.ProfileViewModel
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.SettingsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {
    /**
     * Scoped, so all screens injected by one component share a router; the factory binding below
     * adds no scope.
     */
    @Binds
    @FeatureScope
    fun bindRouter(router: ProfileRouterImpl): ProfileRouter

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A new view model needs its own entry like this with a distinct key; two entries under one
     * key fail Dagger's compile-time check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun profileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    fun settingsViewModel(viewModel: SettingsViewModel): ViewModel
}
