package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.room.post.Post

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Declared to write List<Int> but uses a List<Post> token for both directions.
 */
class IntConvertor {

    @TypeConverter
    fun fromCommentList(value: List<Int>): String {
        val gson = Gson()
        return gson.toJson(value, object : TypeToken<List<Post>>() {}.type)
    }

    @TypeConverter
    fun toCommentList(value: String): List<Post> {
        val gson = Gson()
        return gson.fromJson(value, object : TypeToken<List<Post>>() {}.type)
    }
}
