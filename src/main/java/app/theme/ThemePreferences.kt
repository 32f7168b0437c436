/*
 * Stores the theme in the encrypted preference store under a fixed key, converting ThemeState
 * through PreferenceConfig. A read falls back to the serialized AUTO_SYSTEM when nothing is stored
 * or decryption fails.
 */
package app.theme

import ir.cynorix.common.utils.state.ThemeState
import app.config.PreferenceConfig
import app.storage.KeyValueCache

open class ThemePreferences(
    basePrefs: KeyValueCache,
    val prefs: KeyValueCache,
    private val serializer: PreferenceConfig
) {
    private val themeKey = "_themeKey"
    val userAgentKey = "_userAgentKey"

    var theme: ThemeState
        get() {
            val data = serializer.serialize(ThemeState.AUTO_SYSTEM)
            // String's simple name is "String", so the getter and setter both use the same
            // preference file name.
            val selector = String::class.java.simpleName
            val value = prefs.securePrefs!!.getValue(themeKey, selector)
            return serializer.deserialize(ThemeState::class.java, value ?: data)
        }

        set(value) {
            val data = serializer.serialize(value)
            val format = String::class.java.simpleName
            prefs.securePrefs!!.putValue(themeKey, data, format)
        }
}
