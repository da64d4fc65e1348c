/*
 * Loads all tickets once as a Single and converts the stored rows into TicketModel objects through
 * TicketDtoMapper.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command

import com.quiz.apps.exam.pdd.ru.core.domain.base.ReactiveCommand
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TicketDtoMapper
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.model.TicketModel
import io.reactivex.Single
import javax.inject.Inject

class GetTicketsCommand @Inject constructor(
    private val ticketDao: TicketDao,
    private val mapper: TicketDtoMapper
) : ReactiveCommand<List<TicketModel>>() {

    /**
     * The mapper gets the whole list at once; if the DAO fails, the Single fails and the mapper is
     * not called.
     */
    override fun run(): Single<List<TicketModel>> =
        ticketDao.getTickets()
            .map { mapper.map(it) }
}
