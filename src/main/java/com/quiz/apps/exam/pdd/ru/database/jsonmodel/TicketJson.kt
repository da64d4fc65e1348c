/*
 * Gson model for one ticket: its number and its nested QuestionJson list.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TicketJson(
    @SerializedName("number")
    val number: Long,
    @SerializedName("questions")
    val questions: List<QuestionJson>
)
