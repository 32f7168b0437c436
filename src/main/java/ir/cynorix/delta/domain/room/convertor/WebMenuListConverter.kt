/*
 * Stores a WebMenu list as JSON text and reads it back through a typed token.
 */
package ir.cynorix.delta.domain.room.convertor

import androidx.room.TypeConverter

import ir.cynorix.delta.domain.room.offline.WebMenu

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WebMenuListConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromWebMenuList(list: List<WebMenu>?): String? {
        // Gson writes a null list as the text null, not SQL NULL.
        return gson.toJson(list)
    }

    @TypeConverter
    fun toWebMenuList(data: String?): List<WebMenu>? {
        val type = object : TypeToken<List<WebMenu>>() {}.type
        // Both a NULL column and the stored text null read back as a null list.
        return gson.fromJson(data, type)
    }
}
