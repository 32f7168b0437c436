/*
 * Stores a table as a list of string rows, encoded as nested JSON arrays, and reads it back.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TableConvertor {

    @TypeConverter
    fun fromCommentList(value: List<List<String>>): String {
        val gson = Gson()
        return gson.toJson(value, object : TypeToken<List<List<String>>>() {}.type)
    }

    @TypeConverter
    fun toCommentList(value: String): List<List<String>> {
        val gson = Gson()
        return gson.fromJson(value, object : TypeToken<List<List<String>>>() {}.type)
    }
}
