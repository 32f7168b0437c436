/*
 * Messages for the event subject: an event added, or an id removed.
 */
package events

sealed class StoreAction {
    class EventAdded(val event: Event) : StoreAction()
    class EventRemoved(val eventId: String) : StoreAction()
}
