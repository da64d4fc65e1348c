/*
 * Bundle key for passing a QuizResultItem into QuizResultFragment.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment

internal const val QUIZ_RESULT_EXTRA = "QUIZ_RESULT_EXTRA"
