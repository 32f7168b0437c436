/*
 * Calls flush on the given ThreadUtil and ignores the send request passed in.
 */
package ir.dorravo.events

class FlushDispatchAction(val manager: ThreadUtil) : (ThreadUtil.SendRequest) -> Unit {
    override fun invoke(it: ThreadUtil.SendRequest) {
        manager.flush()
    }
}
