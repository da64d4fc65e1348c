/*
 * Stores tickets with a completed-questions count. updateTicket overwrites the count for one
 * ticket, and reset sets it to zero for all of them.
 */
package com.quiz.apps.exam.pdd.ru.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quiz.apps.exam.pdd.ru.database.dto.TicketDto
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TicketDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTickets(items: List<TicketDto>)

    @Query("SELECT * FROM TICKET_TABLE_NAME")
    fun getTickets(): Single<List<TicketDto>>

    /**
     * A ticket counts as completed only when its count is above 18, so a count of 19 qualifies and
     * 18 does not.
     */
    @Query("SELECT * FROM TICKET_TABLE_NAME WHERE TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT > 18")
    fun getCompletedTickets(): Single<List<TicketDto>>

    @Query("SELECT COUNT(*) FROM TICKET_TABLE_NAME")
    fun getTicketsCount(): Single<Int>

    /**
     * Replaces the stored count instead of adding to it. If no ticket has this ticketId, no row
     * changes.
     */
    @Query("UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = :correctAnswersCount WHERE TICKET_COLUMN_ID = :ticketId")
    fun updateTicket(ticketId: Long, correctAnswersCount: Int): Completable

    @Query("UPDATE TICKET_TABLE_NAME SET TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = 0")
    fun reset(): Single<Int>

}
