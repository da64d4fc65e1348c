/*
 * Assembles the ticket feature's graph from the presentation and data modules plus app-wide
 * objects exposed by DiProvider, and injects the feature's four fragments.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di

import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.SmartTrainFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TicketsFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TopicsFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class, DataModule::class]
)
interface TicketsComponent {

    /**
     * Each inject overload fills the annotated fields of that fragment type only.
     */
    fun inject(fragment: TicketsFragment)

    fun inject(fragment: SmartTrainFragment)

    fun inject(fragment: TopicsFragment)

    fun inject(fragment: GamesFragment)

    companion object {
        // Each call builds a new component, so FeatureScope objects are shared only by fragments
        // injected through the same returned instance.
        fun init(diProvider: DiProvider): TicketsComponent = DaggerTicketsComponent.builder()
            .diProvider(diProvider)
            .build()
    }
}
