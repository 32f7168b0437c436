package ir.dorravo.events

import events.StoreAction

/**
 * Action that adds a store change to the collected list
 */
class CollectEventAction(val collected: ArrayList<StoreAction>) : (StoreAction) -> Unit {
    /**
     * Appends every change in arrival order, keeping duplicates.
     */
    override fun invoke(it: StoreAction) {
        collected.add(it)
    }
}
