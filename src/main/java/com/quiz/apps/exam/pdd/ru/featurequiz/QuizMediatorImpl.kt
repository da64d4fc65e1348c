/*
 * Maps each quiz entry point to a launch of QuizActivity with the matching QuizModeType, so
 * callers go through the QuizMediator interface and never touch the activity directly. Ticket and
 * topic modes also pass their ticket id or topic title, and the true/false entry opens no screen.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz

import android.app.Activity
import android.widget.Toast
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.activity.QuizActivity
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.model.QuizModeType
import javax.inject.Inject

class QuizMediatorImpl @Inject constructor() : QuizMediator {

    override fun openDifficultScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.DIFFICULT)
    }

    override fun openErrorsScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.ERRORS)
    }

    override fun openExamScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.EXAM)
    }

    override fun openFavoritesScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.FAVORITES)
    }

    override fun openMarathonScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.MARATHON)
    }

    override fun openNonStopScreen(activity: Activity) {
        QuizActivity.start(activity, QuizModeType.NON_STOP)
    }

    override fun openTicketScreen(activity: Activity, ticketId: Long) {
        QuizActivity.start(activity, QuizModeType.TICKET, ticketId)
    }

    override fun openTopicsScreen(activity: Activity, topicTitle: String) {
        // The named argument skips the ticket id parameter, so the topic title is passed while the
        // ticket id keeps its default.
        QuizActivity.start(activity, QuizModeType.TOPIC, topicTitle = topicTitle)
    }

    override fun openTrueFalseScreen(activity: Activity) {
        // No activity is started here; a short toast is shown in the given activity instead.
        Toast.makeText(activity, "Этот режим сейчас недоступен", Toast.LENGTH_SHORT).show()
    }
}
