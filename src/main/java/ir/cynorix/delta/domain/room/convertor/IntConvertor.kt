/*
 * Uses a new Gson for each call, and both directions accept non-null values only.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Writes a List<Int> as JSON text and reads it back.
 */
class IntConvertor {

    @TypeConverter
    fun fromCommentList(value: List<Int>): String {
        val gson = Gson()
        // Without the type token, Gson would read the numbers back as Double.
        return gson.toJson(value, object : TypeToken<List<Int>>() {}.type)
    }

    @TypeConverter
    fun toCommentList(value: String): List<Int> {
        val gson = Gson()
        return gson.fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }
}
