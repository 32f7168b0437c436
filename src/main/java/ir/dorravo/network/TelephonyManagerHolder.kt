/*
 * Lazily resolves a nullable TelephonyManager from the application context and holds it for
 * callers that need only that service.
 */
package ir.dorravo.network

import android.content.Context
import android.telephony.TelephonyManager

internal class TelephonyManagerHolder(val context: Context) {
    private val telephonyManagerLazy = lazy {
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
    val telephonyManager: TelephonyManager? by telephonyManagerLazy
}
