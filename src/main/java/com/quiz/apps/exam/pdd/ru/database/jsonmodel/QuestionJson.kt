/*
 * Gson model for one question in a ticket.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys differ from the Kotlin names: text reads "title" and correctAnswer reads
 * "true_answer"; image is the only nullable field.
 */
data class QuestionJson(
    @SerializedName("number")
    val number: Long,
    @SerializedName("title")
    val text: String,
    @SerializedName("answers")
    val answers: List<String>,
    @SerializedName("true_answer")
    val correctAnswer: Int,
    @SerializedName("hint")
    val hint: String,
    @SerializedName("image")
    val image: String?
)
