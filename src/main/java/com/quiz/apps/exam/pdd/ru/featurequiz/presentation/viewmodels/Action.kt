/*
 * Bundles the quiz screen's events. Each field defaults to null, so an Action sets only the events
 * it carries. DataAction fields also carry a value, such as a Boolean, Int or QuizResultItem.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.SimpleAction
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizResultItem

data class Action(
    val confirmCloseScreen: SimpleAction? = null,
    val closeScreen: DataAction<Boolean>? = null,
    val showEmptyDialog: SimpleAction? = null,
    val startTimer: DataAction<Int>? = null,
    val moveNextData: DataAction<Int>? = null,
    val updateTabs: SimpleAction? = null,
    val showResult: DataAction<QuizResultItem>? = null,
    val showAd: SimpleAction? = null
)
