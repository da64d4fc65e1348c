/*
 * Turns a StringList into JSON text for a single column and back again, using Gson.
 */
package com.quiz.apps.exam.pdd.ru.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.quiz.apps.exam.pdd.ru.database.dto.model.StringList

class StringListConverter {

    @TypeConverter
    fun fromListToJson(list: StringList): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJsonToList(json: String): StringList {
        // The JSON is parsed into a raw ArrayList, so the cast to List<String> is unchecked.
        val list = Gson().fromJson(json, ArrayList::class.java)
        return StringList(list as List<String>)
    }
}
