/*
 * Writes the collected StoreAction list through the store's preferences editor and then clears
 * that list. Added events are stored as JSON keyed by event id, and removed events are deleted by
 * id. The argument passed to invoke is ignored, and an empty list does nothing.
 */
package ir.dorravo.events

import events.EventStore
import events.StoreAction
import logging.AppLogger

/**
 * Action that persists the collected changes in the event store
 */
class PersistEventsAction(val events: ArrayList<StoreAction>, val store: EventStore) :
    (StoreAction) -> Unit {
    override fun invoke(it: StoreAction) {
        if (events.isNotEmpty()) {
            AppLogger.debug("EventStore", "Persisting ${events.size} changes in event store")
            val editor = store.preferences.edit()
            events.forEach {
                when (it) {
                    is StoreAction.EventAdded -> {
                        editor.putString(it.event.id, store.eventAdapter.toJson(it.event)).apply()
                    }
                    is StoreAction.EventRemoved -> {
                        editor.remove(it.eventId)
                    }
                }
            }
            editor.apply()
            // Clearing the list after writing means the next call persists only the changes
            // collected since this one.
            events.clear()
        }
    }
}
