/*
 * Receives the identifier service binder from the platform and passes it to OpenIdFetcher through
 * a blocking queue that holds one item. onServiceConnected replaces the queued binder and
 * onServiceDisconnected empties the queue. unbind, which binderDied also runs, clears the queue
 * and unbinds only while bound is true.
 */
package deviceid.oaid

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import logging.appLogger
import java.util.concurrent.LinkedBlockingQueue

internal class OpenIdServiceConnection(private val context: Context): ServiceConnection, IBinder.DeathRecipient {

    /**
     * Set to true by OpenIdFetcher just before bindService; unbind resets it so unbindService runs
     * once per bind.
     */
    var bound = false
    /**
     * With a capacity of one, the queue holds at most the current binder, and add would throw if
     * it were already full.
     */
    val binders: LinkedBlockingQueue<IBinder?> = LinkedBlockingQueue(1)

    fun unbind() {
        if (bound) {
            try {
                // Cleared first so a repeated call, such as binderDied after an explicit unbind,
                // returns without unbinding twice.
                bound = false
                try {
                    binders.clear()
                } catch (e: Exception) {
                    appLogger.j(e)
                }
                context.unbindService(this)
            } catch (e: Exception) {
                appLogger.e("Utils", e)
            }
        }
    }

    override fun binderDied() {
        unbind()
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        try {
            binders.clear()
            binders.add(service)
        } catch (e: Exception) {
            appLogger.j(e)
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        try {
            binders.clear()
        } catch (e: Exception) {
            appLogger.j(e)
        }
    }
}
