/*
 * Gson model for a root object whose "topics" array holds TopicJson entries.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class TopicsJson(
    @SerializedName("topics")
    val list: List<TopicJson>
)
