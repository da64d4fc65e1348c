/*
 * Declares the feature's Dagger bindings: the router implementation, two view models gathered into
 * a map keyed by class, and the ViewModelProvider.Factory that fragments receive.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouterImpl
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.SanctionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    /**
     * FeatureScope makes every injection within one PddComponent get the same PddRouterImpl
     * instance.
     */
    @Binds
    @FeatureScope
    fun bindRouter(router: PddRouterImpl) : PddRouter

    /**
     * IntoMap with ViewModelKey adds an entry keyed by PddViewModel's class to the multibound map
     * of ViewModel providers.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PddViewModel::class)
    fun pddViewModel(viewModel: PddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SanctionsViewModel::class)
    fun sanctionsViewModel(viewModel: SanctionsViewModel): ViewModel

    /**
     * No scope is given here, so this binding adds none to the ViewModelFactory that Dagger
     * supplies.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
