/*
 * Room entity for one question row: its id, number, ticket id, topic title, two flags, text,
 * correct answer index, hint, optional image and answer options. The answers column has type
 * StringList, so Room needs a type converter for it. The correct and incorrect question tables
 * reference QUESTION_COLUMN_ID through foreign keys, so their ids must match a stored question.
 */
package com.quiz.apps.exam.pdd.ru.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quiz.apps.exam.pdd.ru.database.dto.model.StringList

/**
 * Column names differ from some property names: text is stored under QUESTION_COLUMN_TITLE and
 * correctAnswer under QUESTION_COLUMN_TRUE_ANSWER. Image is the only nullable column.
 */
@Entity(tableName = QUESTION_TABLE_NAME)
data class QuestionDto(

   @PrimaryKey
   @ColumnInfo(name = QUESTION_COLUMN_ID)
   val id: String,

   @ColumnInfo(name = QUESTION_COLUMN_NUMBER)
   val number: Long,

   @ColumnInfo(name = QUESTION_COLUMN_TICKET_ID)
   val ticketId: Long,

   @ColumnInfo(name = QUESTION_COLUMN_TOPIC_TITLE)
   val topicTitle: String,

   @ColumnInfo(name = QUESTION_COLUMN_IS_DIFFICULT)
   val isDifficult: Boolean,

   @ColumnInfo(name = QUESTION_COLUMN_IS_FAVORITE)
   val isFavorite: Boolean,

   @ColumnInfo(name = QUESTION_COLUMN_TITLE)
   val text: String,

   @ColumnInfo(name = QUESTION_COLUMN_TRUE_ANSWER)
   val correctAnswer: Int,

   @ColumnInfo(name = QUESTION_COLUMN_HINT)
   val hint: String,

   @ColumnInfo(name = QUESTION_COLUMN_IMAGE)
   val image: String?,

   @ColumnInfo(name = QUESTION_COLUMN_ANSWERS)
   val answers: StringList
)

internal const val QUESTION_TABLE_NAME = "QUESTION_TABLE_NAME"
internal const val QUESTION_COLUMN_ID = "QUESTION_COLUMN_ID"
internal const val QUESTION_COLUMN_NUMBER = "QUESTION_COLUMN_NUMBER"
internal const val QUESTION_COLUMN_TICKET_ID = "QUESTION_COLUMN_TICKET_ID"
internal const val QUESTION_COLUMN_TOPIC_TITLE = "QUESTION_COLUMN_TOPIC_TITLE"
internal const val QUESTION_COLUMN_IS_DIFFICULT = "QUESTION_COLUMN_IS_DIFFICULT"
internal const val QUESTION_COLUMN_IS_FAVORITE = "QUESTION_COLUMN_IS_FAVORITE"
internal const val QUESTION_COLUMN_TITLE = "QUESTION_COLUMN_TITLE"
internal const val QUESTION_COLUMN_TRUE_ANSWER = "QUESTION_COLUMN_TRUE_ANSWER"
internal const val QUESTION_COLUMN_HINT = "QUESTION_COLUMN_HINT"
internal const val QUESTION_COLUMN_IMAGE = "QUESTION_COLUMN_IMAGE"
internal const val QUESTION_COLUMN_ANSWERS = "QUESTION_COLUMN_ANSWERS"
