/*
 * Bundle keys shared by PdfFragment.newInstance and processArguments.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment

internal const val TITLE_EXTRA = "TITLE_EXTRA"
internal const val PDF_NAME_EXTRA = "PDF_NAME_EXTRA"
