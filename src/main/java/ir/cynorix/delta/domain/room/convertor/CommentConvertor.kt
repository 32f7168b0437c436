/*
 * Stores a Comment list as Gson JSON text and reads it back. A null list is written as empty text,
 * not SQL NULL. A NULL column reads back as an empty list.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.model.other.Comment

import java.lang.reflect.Type
import java.util.ArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CommentConvertor {
    val gson: Gson = Gson()

    @TypeConverter
    fun fromCommentList(list: ArrayList<Comment>?): String? {
        list ?: return ""
        // The TypeToken keeps the element type, so Gson rebuilds Comment objects instead of maps.
        val type: Type = object : TypeToken<ArrayList<Comment>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun toCommentList(from: String?): ArrayList<Comment>? {
        from ?: return ArrayList()
        val type: Type = object : TypeToken<ArrayList<Comment>>() {}.type
        return gson.fromJson(from, type)
    }
}
