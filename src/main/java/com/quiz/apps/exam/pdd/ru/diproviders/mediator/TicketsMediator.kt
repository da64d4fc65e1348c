/*
 * Returns the tickets container plus topics and games Fragments, all typed as Fragment.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.mediator

import androidx.fragment.app.Fragment

interface TicketsMediator {
    fun getTicketsContainer(): Fragment
    fun getTopicsFragment(): Fragment
    fun getGamesFragment(): Fragment
}
