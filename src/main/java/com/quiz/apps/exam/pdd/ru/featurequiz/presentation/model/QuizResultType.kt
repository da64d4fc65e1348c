/*
 * Links each of the four quiz outcomes (plain or exam, success or failure) to an image resource
 * and a status text resource.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quiz.apps.exam.pdd.ru.featurequiz.R

import java.io.Serializable

/**
 * Both properties hold Android resource ids, not loaded values, and Serializable lets the enum
 * travel inside QuizResultItem.
 */
enum class QuizResultType(
    @DrawableRes val image: Int,
    @StringRes val statusText: Int,
) : Serializable {
    SUCCESS(R.drawable.ic_quiz_results_success, R.string.quiz_results_success),
    EXAM_SUCCESS(R.drawable.ic_quiz_results_empty, R.string.quiz_results_exam_success),
    FAILURE(R.drawable.ic_quiz_results_failure, R.string.quiz_results_failure),
    EXAM_FAILURE(R.drawable.ic_quiz_results_full_failure, R.string.quiz_results_exam_failure)
}
