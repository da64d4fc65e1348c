/*
 * Gson model for a root object whose "sanctions" array holds SanctionJson entries.
 */
package com.quiz.apps.exam.pdd.ru.database.jsonmodel

import com.google.gson.annotations.SerializedName

data class SanctionsJson(
    @SerializedName("sanctions")
    val list : List<SanctionJson>
)
