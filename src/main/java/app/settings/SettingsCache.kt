/*
 * Keeps a private, string-keyed hash map whose values may be null.
 */
package app.settings

class SettingsCache {

    private val cache = hashMapOf<String, Any?>()
}
