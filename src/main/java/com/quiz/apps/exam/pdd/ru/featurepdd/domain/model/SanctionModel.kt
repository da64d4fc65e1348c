/*
 * One sanction entry with its code, text and list of sanctions.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.domain.model

data class SanctionModel(
        val code: String,
        val text: String,
        val sanctions: List<String>
)
