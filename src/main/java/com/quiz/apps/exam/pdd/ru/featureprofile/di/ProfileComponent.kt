/*
 * Builds the profile feature's dependency graph from the two modules plus whatever the DiProvider
 * dependency exposes, and injects it into the feature's activities and fragments. A screen obtains
 * a component through init, then calls the inject overload for its own type. FeatureScope bindings
 * live exactly as long as that component object.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di

import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV1Fragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV2Fragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.FullVersionFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.SettingsFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [
        PresentationModule::class,
        DataModule::class
    ]
)
interface ProfileComponent {
    /**
     * Dagger chooses the overload by the static parameter type, so a subclass of one of these
     * screens injects only the fields declared up to that type unless it gets its own method.
     */
    fun inject(fragment: ProfileFragment)

    fun inject(fragment: SettingsFragment)

    fun inject(activity: ExamTimerActivity)

    fun inject(activity: FullVersionActivity)

    fun inject(fragment: FullVersionFragment)

    fun inject(fragment: DiscountFullVersionFragment)

    fun inject(activity: PurchasePromoActivity)

    fun inject(fragment: ExamTimerV1Fragment)

    fun inject(fragment: ExamTimerV2Fragment)

    companion object {
        // Each call creates a new graph with fresh scoped instances; build fails if the diProvider
        // step is skipped.
        fun init(diProvider: DiProvider): ProfileComponent =
            DaggerProfileComponent.builder()
                .diProvider(diProvider)
                .build()
    }
}
