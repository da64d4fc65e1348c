/*
 * Carries the texts and the two counts of one progress row.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.view

data class ProgressItemViewObject(
    val title: String,
    val subtitle: String,
    val maxValue: Int,
    val currentValue: Int
)
