/*
 * Reports referrer details for the Google Play source only, looked up in the referrer store by the
 * enum constant's name. When no entry exists, a default ReferrerData() is used, so the four keys
 * are always present and carry its default values.
 */
package stamps

import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.provider.stamp.StampType
import ir.dorravo.referrer.DeviceStoreSourceType
import ir.dorravo.referrer.ReferrerData

internal object ReferrerInfoStamp : MapStamp() {

    private var lastMetrix: Metrix? = null

    override val stampType = StampType.REFERRER_INFO_STAMP

    override fun getData(): Map<String, Any?> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        // The storage key is the enum name string, not the enum itself.
        val referrerData = metrix.bundleAdapter.referrerStore.storage[DeviceStoreSourceType.GOOGLE_PLAY.name]
            ?: ReferrerData()
        return mapOf(
            "available" to referrerData.available,
            "ibt" to referrerData.ibt,
            "referralTime" to referrerData.referralTime,
            "referrer" to referrerData.referrer
        )
    }

}
