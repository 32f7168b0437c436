package app.config

import com.google.gson.Gson

/**
 * Turns stored preference values to and from JSON text.
 */
class PreferenceConfig(private val gson: Gson) {

    fun serialize(value: Any): String = gson.toJson(value)

    fun <T> deserialize(type: Class<T>, value: String): T = gson.fromJson(value, type)
}
