/*
 * Describes the current network connection for the connection info stamp. Each call fetches Metrix
 * from the service locator, throwing MetrixException if it is missing. The returned map always
 * includes connectionType. Wi-Fi connections add the router BSSID, cellular connections add seven
 * cell fields, and any other network type leaves the map with connectionType alone.
 */
package stamps

import common.NetworkType.CellularInfo
import common.NetworkType.Wifi
import core.Metrix
import ir.dorravo.provider.stamp.BaseStampProvider
import ir.dorravo.events.stamp.StampType
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator

object ConnectionInfoStamp : BaseStampProvider() {

    override val stampType = StampType.CONNECTION_INFO_STAMP

    private lateinit var metrix: Metrix

    override fun getData(): Map<String, Any?> {
        metrix = ServiceLocator.get<Metrix>()?.let { it } ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val networkType = metrix.networkInfoHelper().networkType
        // The map is mutable so the branches below can add keys that depend on the network type.
        val data: MutableMap<String, Any?> = mutableMapOf("connectionType" to networkType.connectionType)
        when(networkType) {
            is Wifi -> data["wifiRouterBSSId"] = (networkType as Wifi).bssid
            is CellularInfo -> {
                data["networkType"] = (networkType as CellularInfo).networkType
                // The cellular branch sets this to true without checking anything.
                data["dataAvailability"] = true
                data["networkGeneration"] = (networkType as CellularInfo).networkGeneration
                data["mnc"] = (networkType as CellularInfo).mnc
                data["mcc"] = (networkType as CellularInfo).mcc
                data["gsmCid"] = (networkType as CellularInfo).gsmCid
                data["gsmLac"] = (networkType as CellularInfo).gsmLac
            }
        }
        return data
    }
}
