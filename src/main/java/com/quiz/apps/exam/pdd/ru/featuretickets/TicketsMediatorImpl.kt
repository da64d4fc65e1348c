package com.quiz.apps.exam.pdd.ru.featuretickets

import androidx.fragment.app.Fragment
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.GamesFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TicketsContainerFragment
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TopicsFragment
import javax.inject.Inject

/**
 * Each getter builds a new fragment on every call, so callers get a separate instance for each
 * access.
 */
class TicketsMediatorImpl @Inject constructor() : TicketsMediator {

    override fun getGamesFragment(): Fragment =
        GamesFragment.newInstance()

    override fun getTicketsContainer(): Fragment =
        TicketsContainerFragment.newInstance()

    override fun getTopicsFragment(): Fragment =
        TopicsFragment.newInstance()
}
