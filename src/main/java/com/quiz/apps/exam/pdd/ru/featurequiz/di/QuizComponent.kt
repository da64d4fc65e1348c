/*
 * Builds the quiz feature's Dagger graph from the app-wide DiProvider and the two feature modules,
 * and injects the three quiz fragments. The companion object keeps one shared instance, so init
 * must run before the instance is used, and clear drops it.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di

import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultAnswersFragment
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class, DataModule::class]
)
interface QuizComponent {
    fun inject(fragment: QuizFragment)
    fun inject(fragment: QuizResultFragment)
    fun inject(fragment: QuizResultAnswersFragment)

    companion object {
        var instance: QuizComponent? = null

        // Returns the cached component when one exists, and in that case the passed diProvider is
        // ignored; otherwise builds a new one and stores it.
        fun init(diProvider: DiProvider): QuizComponent =
            instance ?: DaggerQuizComponent
                .builder()
                .diProvider(diProvider)
                .build()
                .also {
                    instance = it
                }

        // After this call, the next init builds a fresh graph, so FeatureScope objects such as the
        // DAOs and the router are created again.
        fun clear() {
            instance = null
        }
    }
}
