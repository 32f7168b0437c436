/*
 * Supplies attribution details as a single map stamp. Each call fetches the Metrix instance from
 * the service locator and throws MetrixException if none is registered.
 */
package stamps

import core.Metrix
import ir.dorravo.AttributionData
import ir.dorravo.events.stamp.StampType
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator

object AcquisitionInfoStamp : MapStamp() {

    override val stampType = StampType.ACQUISITION_INFO_STAMP

    private lateinit var metrix: Metrix

    override fun getData(): Map<String, Any?> {
        metrix = ServiceLocator.get<Metrix>()?.let { it } ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val data: AttributionData = metrix.attributionHandler().attributionData
        // Six keys map to attribution fields; trackerToken takes the value of attId.
        return mapOf(
            "source" to data.sourceName,
            "campaign" to data.campaignName,
            "adSet" to data.adSetName,
            "ad" to data.adName,
            "trackerToken" to data.attId,
            "subId" to data.subId)
    }
}
