/*
 * Base type for event entries whose equality and hash depend on name alone.
 */
package events

import ir.dorravo.events.EventType
import utils.TimeSpan

abstract class EventEntry {

    abstract val name: String
    abstract val id: TimeSpan
    abstract val stamp: EventType

    /**
     * Entries sharing a name collapse to one element in sets and map keys.
     */
    override fun hashCode(): Int = name.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is EventEntry) name == other.name
        else false
    }
}
