/*
 * Carries out the tickets navigation requests: six of the seven methods take the fragment's host
 * activity and hand it to a mediator, five to QuizMediator and the full-version one to
 * ProfileMediator, while the smart-train screen is shown inside the fragment's own container. Each
 * activity-based method returns without doing anything when the fragment has no activity, so calls
 * made after detachment are dropped silently.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.SmartTrainFragment
import javax.inject.Inject

class TicketsRouterImpl @Inject constructor(
    private val quizMediator: QuizMediator,
    private val profileMediator: ProfileMediator
) : TicketsRouter {

    override fun openTicketScreen(
        fragment: SimpleFragment,
        ticketId: Long
    ) {
        // A fragment not attached to an activity yields null here, and the request is dropped
        // rather than passed on.
        val activity = fragment.activity ?: return
        quizMediator.openTicketScreen(
            activity = activity,
            ticketId = ticketId
        )
    }

    override fun openSmartTrainsScreen(fragment: SimpleFragment) {
        // Unlike the other methods this needs no activity: a new SmartTrainFragment is shown
        // through the fragment's container with replace set to true.
        fragment.getContainer {
            show(
                fragment = SmartTrainFragment.newInstance(),
                replace = true
            )
        }
    }

    override fun openDifficultScreen(fragment: SimpleFragment) {
        val activity = fragment.activity ?: return
        quizMediator.openDifficultScreen(activity = activity)
    }

    override fun openMarathonScreen(fragment: SimpleFragment) {
        val activity = fragment.activity ?: return
        quizMediator.openMarathonScreen(activity = activity)
    }

    override fun openNonStopScreen(fragment: SimpleFragment) {
        val activity = fragment.activity ?: return
        quizMediator.openNonStopScreen(activity = activity)
    }

    override fun openFullVersionScreen(fragment: SimpleFragment) {
        val activity = fragment.activity ?: return
        profileMediator.openFullVersionScreen(activity)
    }

    override fun openTopicsScreen(
        fragment: SimpleFragment,
        topicTitle: String
    ) {
        val activity = fragment.activity ?: return
        quizMediator.openTopicsScreen(
            activity = activity,
            topicTitle = topicTitle
        )
    }
}
