/*
 * Builds the Dagger component that injects the start, app and onboarding activities. Its only
 * external dependency is DiProvider, whose provision methods become bindings alongside those of
 * PresentationModule. Each init call builds a new component, so the FeatureScope router is shared
 * only by activities injected through the same instance.
 */
package com.quiz.apps.exam.pdd.ru.feature.di

import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.OnboardingActivity
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity
import dagger.Component

@FeatureScope
@Component(
    modules = [
        PresentationModule::class,
    ],
    dependencies = [
        DiProvider::class
    ]
)
interface AppFeatureComponent {

    companion object {

        fun init(
            diProvider: DiProvider
        ): AppFeatureComponent {
            return DaggerAppFeatureComponent
                .builder()
                .diProvider(diProvider)
                .build()
        }
    }

    fun inject(activity: StartActivity)

    fun inject(activity: AppActivity)

    fun inject(activity: OnboardingActivity)
}
