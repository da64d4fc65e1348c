/*
 * Navigation calls for the lessons, sanctions and PDF screens, each started from the calling
 * fragment; opening the PDF also needs title and pdfName.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router

interface PddRouter : Router {

    fun openLessonsScreen(fragment: SimpleFragment)

    fun openSanctionsScreen(fragment: SimpleFragment)

    fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String)

}
