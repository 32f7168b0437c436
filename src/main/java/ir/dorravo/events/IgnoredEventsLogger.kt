package ir.dorravo.events

import events.Event
import events.EventStore
import ir.dorravo.internal.log.LogItem.LogEntry

/**
 * Log message when no more events of a type can be pending
 */
class IgnoredEventsLogger(val event: Event, val limits: EventStore) : (LogEntry) -> Unit {
    /**
     * Reports how many entries were aggregated and appends this type's pending limit, which is
     * null when no limit is recorded.
     */
    override fun invoke(aggregate: LogEntry) {
        aggregate.message =
            "Ignoring ${aggregate.aggregate.size} events with type ${event.type}, too many events of this type are already pending"
        aggregate.append(limits.pendingLimits[event.type])
    }
}
