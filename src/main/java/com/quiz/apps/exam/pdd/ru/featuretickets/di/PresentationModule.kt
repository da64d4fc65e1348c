/*
 * Registers the feature's view models and the factory that builds them, and binds the router. Each
 * IntoMap binding adds an entry keyed by the view model class, which ViewModelFactory can look up
 * when a fragment asks for that class. The router is FeatureScope, so every fragment injected by
 * the same component shares one router instance.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelKey
import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouterImpl
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.GamesViewModel
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TicketsViewModel
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TopicsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PresentationModule {

    /**
     * Fragments injected with ViewModelProvider.Factory receive this ViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A view model missing from this map has no entry for ViewModelFactory to look up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GamesViewModel::class)
    fun gamesViewModel(viewModel: GamesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TicketsViewModel::class)
    fun ticketsViewModel(viewModel: TicketsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsViewModel::class)
    fun topicsViewModel(viewModel: TopicsViewModel): ViewModel

    /**
     * Unlike the view model bindings, this one is scoped, so TicketsRouterImpl is created once per
     * component.
     */
    @FeatureScope
    @Binds
    fun bindRouter(router: TicketsRouterImpl): TicketsRouter
}
