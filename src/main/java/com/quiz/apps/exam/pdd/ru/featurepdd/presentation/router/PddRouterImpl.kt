/*
 * Implements the router by asking the given fragment for its container and showing a newly built
 * destination fragment there. No state is kept between calls, so one injected instance can handle
 * every navigation request.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.LessonsFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.PdfFragment
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment

import javax.inject.Inject

class PddRouterImpl @Inject constructor() : PddRouter {

    override fun openLessonsScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ -> container.show(LessonsFragment.newInstance(), true) }
    }

    override fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String) {
        // The title and pdfName go straight into the PdfFragment factory, and the router does no
        // checks on them.
        fragment.getContainer { container, _ ->
            container.show(PdfFragment.newInstance(title, pdfName), true)
        }
    }

    override fun openSanctionsScreen(fragment: SimpleFragment) {
        fragment.getContainer { container, _ ->
            container.show(SanctionsFragment.newInstance(), true)
        }
    }
}
