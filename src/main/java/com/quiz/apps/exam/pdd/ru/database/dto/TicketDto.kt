/*
 * Room entity for a ticket's completed-question count, plus constants for ticket size and pass
 * rules.
 */
package com.quiz.apps.exam.pdd.ru.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TICKET_TABLE_NAME)
data class TicketDto(

    @PrimaryKey
    @ColumnInfo(name = TICKET_COLUMN_ID)
    val id: Long,

    @ColumnInfo(name = TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT)
    val completedQuestionsCount: Int
)

const val TICKET_TABLE_NAME = "TICKET_TABLE_NAME"
const val TICKET_COLUMN_ID = "TICKET_COLUMN_ID"
const val TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT = "TICKET_COLUMN_COMPLETED_QUESTIONS_COUNT"
const val ADDITIONAL_QUESTIONS_COUNT = 5
const val TICKET_QUESTIONS_COUNT = 20
const val MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET = 2
/**
 * Fewest correct answers for a ticket to count as completed: 20 - 2 = 18.
 */
const val MIN_BORDER_FOR_COMPLETED_TICKET: Int =
    TICKET_QUESTIONS_COUNT - MAX_COUNT_OF_ERRORS_FOR_COMPLETED_TICKET
/**
 * Declared as Long, the same type as TicketDto.id.
 */
const val TICKETS_COUNT = 40L
