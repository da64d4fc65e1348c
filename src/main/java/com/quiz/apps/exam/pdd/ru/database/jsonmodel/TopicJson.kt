/*
 * Gson model for one topic: a title and its tickets, listed as strings.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TopicJson(@SerializedName("title") val title: String,
                     @SerializedName("tickets") val tickets: List<String>,)
