/*
 * Gson model for a JSON object whose "numbers" array is read as strings.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class DifficultsJson(
    @SerializedName("numbers")
    val numbers : List<String>
)
