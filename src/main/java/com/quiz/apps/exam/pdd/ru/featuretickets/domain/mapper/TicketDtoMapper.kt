/*
 * Turns database ticket records into domain ticket models, one per record in the same order,
 * carrying only the id and completed-question count.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.TicketDto
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TicketModel

import javax.inject.Inject

class TicketDtoMapper @Inject constructor() {

    fun map(ticketsDto: List<TicketDto>): List<TicketModel> {
        return ticketsDto.map {
            TicketModel(it.id, it.completedQuestionsCount)
        }
    }
}
