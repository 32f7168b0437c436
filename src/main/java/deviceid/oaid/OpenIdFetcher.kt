/*
 * Gets an OAID and a limit-tracking flag from an external identifier service reached through
 * OpenIdServiceConnection. If the connection's queue already holds a binder, that binder is
 * reused. Otherwise the service is bound with a fixed action and package, and the call waits up to
 * 3 seconds for onServiceConnected to fill the single-slot queue. The binder is put back into the
 * queue for later calls, wrapped as OpenDeviceIdentifierService and queried. Every failure leads
 * to a result with both fields null.
 */
package deviceid.oaid

import android.content.Context
import android.content.Intent
import common.IdentifierResult
import logging.appLogger
import java.util.concurrent.TimeUnit

internal class OpenIdFetcher(
    private val connection: OpenIdServiceConnection,
    private val context: Context
) {

    private var attempts = 0

    fun fetchIdentifiers(): IdentifierResult {
        var idResult: IdentifierResult? = null

        // Takes care of single bind service connection
        val bond = if (connection.binders.isNotEmpty()) {
            // A binder already queued from an earlier bind is reused, so no new bindService call
            // is made.
            connection
        } else {
            var bound = false
            try {
                val action = "com.uodis.opendevice.OPENIDS_SERVICE"
                val service = Intent(action).apply {
                    setPackage("com.huawei.hwid")
                }
                // The flag is set before bindService so that unbind() in the finally block
                // actually tears down a bind that returned false or threw, because unbind only
                // acts while bound is true.
                connection.bound = true
                bound = context.bindService(service, connection, Context.BIND_AUTO_CREATE)
                bound.let {
                    if (it) {
                        connection
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                appLogger.e("Utils", e)
                null
            } finally {
                // Only a failed bind is undone here; a successful one stays bound so later calls
                // can reuse its binder.
                if (!bound) connection.unbind()
            }
        }

        // With the successful bond, tries to get the identifier interface out of it
        if (bond != null) {
            val binder = try {
                // Blocks until onServiceConnected queues the binder on another thread; a timeout
                // gives null, and the service counts as unavailable.
                bond.binders.poll(3000, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                appLogger.e("Utils", e)
                null
            }

            // Puts the binder back so a later call can reuse it
            if (binder != null) {
                try {
                    // poll removed the binder, so it is added back; clearing first stops add from
                    // throwing on the full capacity-1 queue if a callback refilled it in the
                    // meantime.
                    bond.binders.clear()
                    bond.binders.add(binder)
                } catch (e: Exception) {
                    appLogger.j(e)
                }
            }

            // queryLocalInterface gives the in-process implementation when there is one; otherwise
            // it returns null and a Proxy makes remote calls on the binder.
            val identifierInterface = if (binder == null) null else binder.queryLocalInterface(
                    "com.uodis.opendevice.aidl.OpenDeviceIdentifierService"
                ) as? OpenDeviceIdentifierService ?: OpenDeviceIdentifierService.Stub.Proxy(
                    binder
                )


            // The remote calls can throw, for example when the service process has died; that case
            // becomes null here.
            idResult = try {
                IdentifierResult(
                    oaid = identifierInterface?.getOaid(),
                    limitTracking = identifierInterface?.isLimitTracking()
                )
            } catch (e: Exception) {
                appLogger.e("Utils", e)
                null
            }
        }

        // Each failure path leaves idResult null, so callers always get a non-null result.
        return idResult ?: IdentifierResult(null, null)
    }
}
