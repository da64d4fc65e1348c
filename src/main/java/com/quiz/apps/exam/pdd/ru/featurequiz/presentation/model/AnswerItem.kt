/*
 * Serializable answer option whose selection flag can be changed after it is built.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model

import java.io.Serializable

data class AnswerItem(
        val index: Int,
        val number: Int,
        val text: String,
        val hint: String,
        var isSelected: Boolean = false
) : Serializable
