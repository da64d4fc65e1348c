/*
 * Loads the ticket list and turns a ticket click into a navigation action that carries the
 * ticket's id. updateData publishes a progress state, runs GetTicketsCommand, maps the result with
 * TicketModelMapper on the main thread and publishes the list. Each call to updateData adds a new
 * subscription to the inherited disposables.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels

import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.DataAction
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.RxViewModel
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTicketsCommand
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TicketModelMapper
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TicketItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TicketsViewModel @Inject constructor(
        private val command: GetTicketsCommand,
        private val mapper: TicketModelMapper
) : RxViewModel<TicketsViewModel.State, TicketsViewModel.Action>() {

    fun onTicketClicked(ticket: TicketItemViewObject) {
        action.value = Action(openTicketScreen = DataAction(ticket.id))
    }

    fun updateData() {
        // The progress state is shown first and replaced when the tickets arrive. On error it is
        // replaced by an empty list.
        state.value = State(needShowProgressBar = true)
        // map comes after observeOn, so the mapper runs on the main thread.
        disposables += command.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    mapper.map(it)
                }
                .doOnError { state.value = State() }
                .subscribe({
                    state.value = State(tickets = it)
                }, TicketsErrorConsumer)
    }

    /**
     * The defaults give an empty list with no progress bar; the error path publishes this state.
     */
    data class State(
            val tickets: List<TicketItemViewObject> = emptyList(),
            val needShowProgressBar: Boolean = false
    )

    data class Action(
            val openTicketScreen: DataAction<Long>? = null
    )

}
