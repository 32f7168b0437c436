/*
 * Turns every record returned by bundleAdapter.readReferrerData into its own map, keeping the list
 * order. Unlike ReferrerInfoStamp, each map also carries the store it came from, and an empty read
 * gives an empty list.
 */
package stamps

import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.provider.stamp.StampType

internal object ReferrersListStamp : DataListStamp() {

    private var lastMetrix: Metrix? = null

    override val stampType = StampType.REFERRERS_LIST_STAMP

    override fun getDataList(): List<Map<String, Any?>> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        val referrerData = metrix.bundleAdapter.readReferrerData()
        return referrerData.map { data ->
            mapOf(
                "available" to data.available,
                "store" to data.store,
                "ibt" to data.ibt,
                "referralTime" to data.referralTime,
                "referrer" to data.referrer
            )
        }
    }
}
