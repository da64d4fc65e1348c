/*
 * Room entity keyed by topic title, holding the topic's question count and its completed-question
 * count.
 */
package com.quiz.apps.exam.pdd.ru.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The title is the primary key, so each title can be stored only once. QuestionDto.topicTitle has
 * no foreign key to this table.
 */
@Entity(tableName = TOPIC_TABLE_NAME)
data class TopicDto(

    @PrimaryKey
    @ColumnInfo(name = TOPIC_COLUMN_TITLE)
    val title: String,

    @ColumnInfo(name = TOPIC_COLUMN_QUESTIONS_COUNT)
    val questionsCount: Int,

    @ColumnInfo(name = TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT)
    val completedQuestionsCount: Int
)

internal const val TOPIC_TABLE_NAME = "TOPIC_TABLE_NAME"
internal const val TOPIC_COLUMN_TITLE = "TOPIC_COLUMN_TITLE"
internal const val TOPIC_COLUMN_QUESTIONS_COUNT = "TOPIC_COLUMN_QUESTIONS_COUNT"
internal const val TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT = "TOPIC_COLUMN_COMPLETED_QUESTIONS_COUNT"
