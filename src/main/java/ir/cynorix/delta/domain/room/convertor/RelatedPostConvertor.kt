/*
 * Stores a list of Post objects as JSON text inside a single column, so related posts are embedded
 * copies rather than rows.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.room.post.Post

import java.lang.reflect.Type
import java.util.ArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RelatedPostConvertor {

    val gson: Gson = Gson()

    @TypeConverter
    fun fromCommentList(list: ArrayList<Post>?): String? {
        // A null list is stored as SQL NULL.
        if (list == null) return null
        val type: Type = object : TypeToken<ArrayList<Post>>() {}.type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun toCommentList(from: String?): ArrayList<Post>? {
        // A NULL column comes back as an empty list instead of null.
        if (from == null) return ArrayList()
        val type: Type = object : TypeToken<ArrayList<Post>>() {}.type
        return gson.fromJson(from, type)
    }
}
