/*
 * Base type for tracked events that carry a name, stamp, delivery type and time span, with
 * identity decided only by id.
 */
package events

import ir.dorravo.events.EventStamp
import ir.dorravo.events.EventType
import utils.TimeSpan

abstract class Event {

    abstract val name: String
    abstract val id: String
    abstract val stamp: EventStamp
    abstract val delivery: EventType
    abstract val timeSpan: TimeSpan

    /**
     * Two events with equal ids are equal and hash alike even if every other field differs.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is Event) id == other.id
        else false
    }
}
