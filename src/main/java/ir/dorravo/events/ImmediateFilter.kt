/*
 * Accepts send requests whose delivery is IMMEDIATE; the companion holds one shared instance.
 */
package ir.dorravo.events

class ImmediateFilter : (ThreadUtil.SendRequest) -> Boolean {
    override fun invoke(it: ThreadUtil.SendRequest) = it.delivery == Delivery.IMMEDIATE

    companion object {
        val instance = ImmediateFilter()
    }
}
