/*
 * Accepts send requests whose delivery is WHENEVER, the same test WheneverFilter makes; the
 * companion holds one shared instance.
 */
package ir.dorravo.events

class WheneverSendFilter : (ThreadUtil.SendRequest) -> Boolean {
    override fun invoke(it: ThreadUtil.SendRequest) = it.delivery == Delivery.WHENEVER

    companion object {
        val instance = WheneverSendFilter()
    }
}
