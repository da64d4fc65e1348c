/*
 * Turns domain ticket models into ticket row view objects, one for one and in the same order.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.TICKET_QUESTIONS_COUNT
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TicketModel
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.model.TicketItemViewObject
import javax.inject.Inject

class TicketModelMapper @Inject constructor() {

    fun map(ticketModels: List<TicketModel>): List<TicketItemViewObject> {
        // The number shown is the id converted to Int, so id 7L gives ticket 7, and every ticket
        // gets the same TICKET_QUESTIONS_COUNT as its total.
        return ticketModels.map { model ->
            TicketItemViewObject(
                id = model.id,
                number = model.id.toInt(),
                completedQuestionsCount = model.completedQuestionsCount,
                questionsCount = TICKET_QUESTIONS_COUNT
            )
        }
    }
}
