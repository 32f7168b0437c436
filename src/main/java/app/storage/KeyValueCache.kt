package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A key-value store over SharedPreferences. Values are kept as JSON, so any type Gson can read
 * back may be stored. The flag picks one of two preference files, so the two stores built on one
 * context never share keys.
 */
class KeyValueCache(context: Context, secure: Boolean) {

    @PublishedApi
    internal val prefs: SharedPreferences =
        context.getSharedPreferences(if (secure) "secure_store" else "store", Context.MODE_PRIVATE)

    @PublishedApi
    internal val gson = Gson()

    /**
     * String entries kept in a preference file of the caller's choosing.
     */
    val securePrefs: NamedPrefs? = NamedPrefs(context.applicationContext ?: context)

    /**
     * Returns null when the key is unset or its JSON does not read as T.
     */
    inline fun <reified T> getValue(key: String): T? {
        val json = prefs.getString(key, null) ?: return null
        return try {
            gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: RuntimeException) {
            null
        }
    }

    fun <T> setValue(key: String, value: T) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun <T> remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    /**
     * The name passed with each call is the preference file; a value is read back only under the
     * name it was written with.
     */
    class NamedPrefs(private val context: Context) {
        fun getValue(key: String, name: String): String? =
            context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null)

        fun putValue(key: String, data: String, name: String) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, data).apply()
        }
    }
}
