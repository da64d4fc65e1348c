/*
 * Converts parsed ticket JSON into database DTOs, returning every ticket and a single flattened
 * list of all their questions as a pair. Each ticket is first paired with its own mapped
 * questions, and the pairs are then split into two lists. Both lists keep the input ticket order,
 * and questions stay grouped by ticket.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.mapper

import com.quiz.apps.exam.pdd.ru.database.dto.QuestionDto
import com.quiz.apps.exam.pdd.ru.database.dto.TicketDto
import com.quiz.apps.exam.pdd.ru.database.dto.model.StringList
import com.quiz.apps.exam.pdd.ru.database.jsonmodel.TicketsJson
import javax.inject.Inject

class TicketJsonMapper @Inject constructor(){

    /**
     * An empty ticket list gives two empty lists. Each question's id joins its ticket number and
     * its own number with an underscore, so question 12 of ticket 5 gets "5_12". Two entries with
     * the same ticket and question numbers get the same id.
     */
    fun map(tickets: TicketsJson): Pair<List<TicketDto>, List<QuestionDto>> {
        val ticketList = ArrayList<TicketDto>()
        val questionList = ArrayList<QuestionDto>()

        // Builds one pair per ticket, holding a TicketDto with 0 as its second value and that
        // ticket's questions. The empty string, both false flags and the answer list wrapped in
        // StringList are fixed for every question.
        tickets.list.map { json ->
            Pair<TicketDto, List<QuestionDto>>(
                    TicketDto(json.number, 0),
                    json.questions.map { question ->
                        QuestionDto(
                                "${json.number}_${question.number}",
                                question.number,
                                json.number,
                                "",
                                false,
                                false,
                                question.text,
                                question.correctAnswer,
                                question.hint,
                                question.image,
                                StringList(question.answers)
                        )
                    }
                )
        }.forEach { pair ->
            ticketList.add(pair.first)
            // Flattens the questions so that all tickets share one list.
            questionList.addAll(pair.second)
        }

        return ticketList to questionList
    }
}
