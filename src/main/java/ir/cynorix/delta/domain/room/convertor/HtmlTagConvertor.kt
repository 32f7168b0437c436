/*
 * Stores an HtmlTag list as Gson JSON text and reads it back. The round trip is not symmetric.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.model.other.HtmlTag

import java.lang.reflect.Type
import java.util.ArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HtmlTagConvertor {

    val gson: Gson = Gson()

    @TypeConverter
    fun fromCommentList(list: ArrayList<HtmlTag>?): String? {
        // A null list is stored as SQL NULL.
        if (list == null) return null
        val type: Type = object : TypeToken<ArrayList<HtmlTag>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun toCommentList(from: String?): ArrayList<HtmlTag>? {
        // A NULL column comes back as an empty list, not null.
        if (from == null) return ArrayList()
        val type: Type = object : TypeToken<ArrayList<HtmlTag>>() {}.type
        return gson.fromJson(from, type)
    }
}
