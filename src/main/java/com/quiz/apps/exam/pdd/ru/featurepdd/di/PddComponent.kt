/*
 * Dagger component for the feature, scoped to FeatureScope, that draws outside dependencies from a
 * DiProvider and its own bindings from PresentationModule; each fragment calls its matching inject
 * overload to get its fields filled.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.di

import com.quiz.apps.exam.pdd.ru.di.scope.FeatureScope
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.LessonsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.PdfFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SectionsFragment
import dagger.Component

@FeatureScope
@Component(
        dependencies = [DiProvider::class],
        modules = [PresentationModule::class]
)
interface PddComponent {

    fun inject(fragment: SectionsFragment)

    fun inject(fragment: LessonsFragment)

    fun inject(fragment: PdfFragment)

    fun inject(fragment: SanctionsFragment)

    companion object {
        // Each call builds a new component, so scoped bindings are shared only by fragments
        // injected through the same returned instance.
        fun init(diProvider: DiProvider): PddComponent =
                DaggerPddComponent.builder()
                        .diProvider(diProvider)
                        .build()
    }
}
