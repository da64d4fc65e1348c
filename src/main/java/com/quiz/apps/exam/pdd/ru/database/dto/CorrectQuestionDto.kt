/*
 * Room table that lists question ids. The id is the primary key, so each id appears at most once.
 * The foreign key means each id must already exist in the question table.
 */
package com.quiz.apps.exam.pdd.ru.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = CORRECT_QUESTION_TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = QuestionDto::class,
        childColumns = [CORRECT_QUESTION_COLUMN_ID],
        parentColumns = [QUESTION_COLUMN_ID]
    )]
)
data class CorrectQuestionDto(

    @PrimaryKey
    @ColumnInfo(name = CORRECT_QUESTION_COLUMN_ID)
    val id: String
)

/**
 * These strings are the real SQL table and column names, so changing them changes the schema.
 */
internal const val CORRECT_QUESTION_TABLE_NAME = "CORRECT_QUESTION_TABLE_NAME"
internal const val CORRECT_QUESTION_COLUMN_ID = "CORRECT_QUESTION_COLUMN_ID"
