/*
 * Holds tracked events in memory, backed by a private SharedPreferences file and a Moshi adapter
 * for Event. At construction it subscribes a collecting action and a persisting action to a
 * StoreAction subject, with a one-second timeout set between them. Both actions share one locally
 * created list.
 */
package events

import android.content.Context
import app.backend.BackendTask
import ir.dorravo.events.CollectEventAction
import ir.dorravo.events.PersistEventsAction
import ir.dorravo.internal.MoshiHolder
import ir.dorravo.internal.utils.common.rx.subscribe
import java.util.concurrent.TimeUnit
import rx.Subject
import utils.TimeSpan

class EventStore(
    private val dispatcher: BackendTask,
    moshi: MoshiHolder,
    context: Context
) {

    companion object {

        /**
         * 1000 milliseconds, that is one second.
         */
        private val timeout = TimeSpan(1000L, TimeUnit.MILLISECONDS)
    }

    private val preferences = context.getSharedPreferences("metrix_event_store", Context.MODE_PRIVATE)
    private val eventAdapter = moshi.moshi.adapter(Event::class.java)

    private val eventSubject = Subject<StoreAction>()

    private val eventsById = mutableMapOf<String, Event>()

    private var pendingEvents = listOf<Event>()

    private var sentEvents = mutableListOf<Event>()

    private var deliveredIds = mutableSetOf<String>()

    private val eventIds = mutableSetOf<String>()

    init {
        // This local list, distinct from the pendingEvents field, is the one instance passed to
        // both actions.
        val pendingEvents = mutableListOf<Event>()

        eventSubject.subscribe(emptyArray<String>(), CollectEventAction(pendingEvents))

        // Set after the collecting subscription and before the persisting one.
        eventSubject.timeout(timeout)
        eventSubject.subscribe(emptyArray(), PersistEventsAction(pendingEvents, this))
    }
}
