/*
 * Display row for one sanction: code, trimmed text, joined penalties.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.model

data class SanctionItemViewObject(
    val code: String,
    val text: String,
    val sanctions: String
)
