/*
 * Quiz state with content: passes the chosen title, tabs and questions to TicketQuizState. Tabs
 * and questions are empty by default.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuestionItem
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.view.TabItem

class DataState(
    selectedTitle: String,
    tabs: List<TabItem> = emptyList(),
    questions: List<QuestionItem> = emptyList()
) :
    TicketQuizState(
        title = selectedTitle,
        tabs = tabs,
        questions = questions
    )
