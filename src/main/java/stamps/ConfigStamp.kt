/*
 * Produces a map stamp holding only the current wall-clock time in milliseconds.
 */
package stamps

import ir.dorravo.events.stamp.StampType

object ConfigStamp : MapStamp() {

    override val stampType = StampType.CONFIG_STAMP

    override fun getData(): Map<String, Long> {
        return mapOf("timestamp" to System.currentTimeMillis())
    }
}
