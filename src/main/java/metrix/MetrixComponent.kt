/*
 * Declares the getters through which a Metrix component hands out its shared services, from the
 * Android context to the session manager. DefaultMetrixComponent implements every getter and
 * creates most objects on first call, while callers depend only on this interface.
 */
package metrix

import android.content.Context
import appcontext.AppContextHolder
import messaging.bridge.BundleAdapter
import cache.KeyValueCache
import component.BaseComponent
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.c_2
import ir.dorravo.internal.h_2
import tracking.EventTracker
import com.google.android.gms.internal.measurement.b_2

interface MetrixComponent : BaseComponent {
    fun getActivityTracker(): KeyValueCache
    fun getContext(): Context
    fun getStorage(): MetrixStorage
    fun getLogger(): c_2
    fun getDatabase(): AppContextHolder
    fun getSessionManager(): ir.dorravo.internal.i.a_2
    fun getDeviceInfo(): BundleAdapter
    fun getConfig(): h_2
    fun getAdvertisingIdClient(): b_2
    fun getEventTracker(): EventTracker
}
