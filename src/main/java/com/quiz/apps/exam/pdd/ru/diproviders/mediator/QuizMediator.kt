/*
 * Opens quiz screens from an Activity, one method per mode; only the topics and ticket variants
 * take an extra argument, a title string or a numeric ticket id.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.mediator

import android.app.Activity

interface QuizMediator {
    fun openNonStopScreen(activity: Activity)
    fun openTopicsScreen(activity: Activity, topicTitle: String)
    fun openTicketScreen(activity: Activity, ticketId: Long)
    fun openErrorsScreen(activity: Activity)
    fun openExamScreen(activity: Activity)
    fun openMarathonScreen(activity: Activity)
    fun openFavoritesScreen(activity: Activity)
    fun openTrueFalseScreen(activity: Activity)
    fun openDifficultScreen(activity: Activity)
}
