/*
 * Room table of question ids, with at most one row per id because the id is the primary key. A
 * foreign key ties each id to an existing row of the question table.
 */
package com.quiz.apps.exam.pdd.ru.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = INCORRECT_QUESTION_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = QuestionDto::class,
        childColumns = [INCORRECT_QUESTION_COLUMN_ID],
        parentColumns = [QUESTION_COLUMN_ID]
    )]
)
data class IncorrectQuestionDto(

    @PrimaryKey
    @ColumnInfo(name = INCORRECT_QUESTION_COLUMN_ID)
    val id: String
)

/**
 * These strings are the real table and column names in the database schema.
 */
internal const val INCORRECT_QUESTION_TABLE_NAME = "INCORRECT_QUESTION_TABLE_NAME"
internal const val INCORRECT_QUESTION_COLUMN_ID = "INCORRECT_QUESTION_COLUMN_ID"
