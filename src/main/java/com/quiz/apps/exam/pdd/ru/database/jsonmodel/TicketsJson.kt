/*
 * Gson model for a root object whose "tickets" array holds TicketJson entries.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TicketsJson(
    @SerializedName("tickets")
    val list : List<TicketJson>
)
