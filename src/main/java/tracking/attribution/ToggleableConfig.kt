/*
 * Mutable settings whose runIfEnabled runs the block and returns its result only while enabled is
 * true, and otherwise returns null.
 */
package tracking.attribution

class ToggleableConfig(
    var label: String = "",
    var source: String = "",
    var enabled: Boolean = true,
    var extras: MutableMap<String, Any> = mutableMapOf()
) {
    fun <T : Any> runIfEnabled(block: () -> T) = if (enabled) {
        block()
    } else null
}
