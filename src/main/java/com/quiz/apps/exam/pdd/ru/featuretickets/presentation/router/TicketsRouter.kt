/*
 * Declares the navigation actions the tickets feature can request; each takes the SimpleFragment
 * it starts from, and two also pass the ticket id or topic title the next screen needs.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.SimpleFragment
import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router

interface TicketsRouter : Router {
    fun openTicketScreen(
        fragment: SimpleFragment,
        ticketId: Long
    )
    fun openTopicsScreen(
        fragment: SimpleFragment,
        topicTitle: String
    )
    fun openDifficultScreen(fragment: SimpleFragment)
    fun openSmartTrainsScreen(fragment: SimpleFragment)
    fun openMarathonScreen(fragment: SimpleFragment)
    fun openNonStopScreen(fragment: SimpleFragment)
    fun openFullVersionScreen(fragment: SimpleFragment)
}
