/*
 * Base for the ticket quiz screen states, carrying a title, tabs, questions and a progress-bar
 * flag that default to empty or false.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItem

sealed class TicketQuizState(
    val title: String = "",
    val tabs: List<TabItem> = listOf(),
    val questions: List<QuestionItem> = listOf(),
    val needShowProgressBar: Boolean = false
)
