/*
 * Writes a ticket's correct-answer count through TicketDao; callers set both fields, then run()
 * passes them to updateTicket.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.CompletableCommand
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import io.reactivex.Completable
import javax.inject.Inject

class UpdateTicketCommand @Inject constructor(
    private val ticketDao: TicketDao
) : CompletableCommand() {

    /**
     * Stays 0 if the caller never assigns it.
     */
    var ticketId: Long = 0
    var correctAnswersCount: Int = 0

    override fun run(): Completable {
        return ticketDao.updateTicket(ticketId = ticketId, correctAnswersCount = correctAnswersCount)
    }
}
