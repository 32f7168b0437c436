/*
 * Classifies the device's active network as a NetworkType. For cellular links it also builds a
 * CellularInfo with the radio generation, operator codes and cell location. getNetworkType checks
 * the network-state permission, then uses the capabilities API on M and later, or the older
 * NetworkInfo API before that. Wi-Fi results go through getWifiBssid and cellular results through
 * getCellularInfo. The three system services are fetched lazily, once per instance, and shared by
 * these methods; missing permissions or failures give Unknown or null fields instead of
 * exceptions.
 */
package ir.dorravo.network

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_NR
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import android.telephony.gsm.GsmCellLocation
import ca.NetworkType
import ca.NetworkType.CellularInfo
import i9.AppLogger

internal class NetworkInfoHelper(val context: Context) {
    /**
     * Resolved from the application context on first access; the safe cast leaves it null if the
     * service is not a TelephonyManager.
     */
    private val telephonyManagerLazy = lazy {
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    val telephonyManager: TelephonyManager? by telephonyManagerLazy

    /**
     * Unlike the other two services, this one is looked up on the given context rather than its
     * application context.
     */
    private val connectivityManagerLazy = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val connectivityManager: ConnectivityManager? by connectivityManagerLazy

    private val wifiManagerLazy = lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    private val wifiManager: WifiManager? by wifiManagerLazy

    /**
     * Without ACCESS_NETWORK_STATE the result is Unknown, not Disconnected. Any exception thrown
     * while querying is logged and also mapped to Unknown.
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(): NetworkType {
        return try {
            val hasNetworkStatePermission =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
            if (hasNetworkStatePermission == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager?.let {
                        // If there is no connectivity service, no active network or no
                        // capabilities for it, the result falls through to Disconnected.
                        it.getNetworkCapabilities(connectivityManager?.activeNetwork)?.let { networkCaps ->
                            when {
                                // Branch order matters: a network reporting several transports,
                                // such as a VPN over Wi-Fi, takes the first match, so Wi-Fi and
                                // cellular win over VPN.
                                networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                                    // transportInfo is read only from Q on; before Q, getWifiBssid
                                    // receives null.
                                    val wifiInfo =
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            networkCaps.transportInfo as? WifiInfo
                                        } else {
                                            null
                                        }
                                    val bssid = getWifiBssid(wifiInfo)
                                    NetworkType.Wifi(bssid)
                                }
                                networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                                    getCellularInfo()
                                }

                                networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                                    NetworkType.Vpn
                                }
                                networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                                    NetworkType.Ethernet
                                }
                                else -> {
                                    NetworkType.Unknown
                                }
                            }
                        } ?: NetworkType.Disconnected
                    } ?: NetworkType.Disconnected
                } else {
                    // On the path before M, a NetworkInfo that exists but is not connected returns
                    // Disconnected straight out of getNetworkType through the non-local return.
                    connectivityManager?.let { cm ->
                        cm.activeNetworkInfo?.let { netInfo ->
                            if (!netInfo.isConnected) return NetworkType.Disconnected
                            when (netInfo.type) {
                                ConnectivityManager.TYPE_WIFI -> {
                                    val bssid = getWifiBssid(null)
                                    NetworkType.Wifi(bssid)
                                }
                                ConnectivityManager.TYPE_MOBILE ->
                                    getCellularInfo()

                                ConnectivityManager.TYPE_VPN -> NetworkType.Vpn
                                ConnectivityManager.TYPE_ETHERNET -> NetworkType.Ethernet
                                else -> NetworkType.Unknown
                            }
                        }
                    } ?: NetworkType.Disconnected
                }
            } else {
                NetworkType.Unknown
            }
        } catch (e: Exception) {
            AppLogger.e("Utils", "Failed to get network type in NetworkInfoHelper", e)
            NetworkType.Unknown
        }
    }

    /**
     * Each part is filled on its own, so a missing permission or a failed lookup leaves only that
     * field null or "unknown".
     */
    fun getCellularInfo(): CellularInfo {
        var mobileNetworkType: Pair<String, String>? = null

        val hasPhoneStatePermission =
            context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
        // Without READ_PHONE_STATE the type pair stays null, and both labels become "unknown" when
        // the result is built.
        if (hasPhoneStatePermission == PackageManager.PERMISSION_GRANTED) {
            // dataNetworkType is read from R on, and networkType before that.
            val telNetworkType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    telephonyManager?.dataNetworkType
                } else {
                    telephonyManager?.networkType
                }
            // Maps the telephony constant to a (name, generation) pair, e.g. LTE gives ("lte",
            // "4g"); unlisted codes give ("unknown", "unknown").
            mobileNetworkType = when (telNetworkType) {
                NETWORK_TYPE_EDGE -> Pair("edge", "2g")
                NETWORK_TYPE_GPRS -> Pair("gprs", "2g")
                NETWORK_TYPE_CDMA -> Pair("cdma", "2g")
                NETWORK_TYPE_1xRTT -> Pair("1xrtt", "2g")
                NETWORK_TYPE_IDEN -> Pair("iden", "2g")
                16 -> Pair("gsm", "2g") // TelephonyManager.NETWORK_TYPE_GSM
                NETWORK_TYPE_UMTS -> Pair("umts", "3g")
                NETWORK_TYPE_EVDO_0 -> Pair("evdo_0", "3g")
                NETWORK_TYPE_HSDPA -> Pair("hsdpa", "3g")
                NETWORK_TYPE_HSUPA -> Pair("hsupa", "3g")
                NETWORK_TYPE_HSPA -> Pair("hspa", "3g")
                NETWORK_TYPE_EVDO_B -> Pair("evdo_b", "3g")
                NETWORK_TYPE_EHRPD -> Pair("ehrpd", "3g")
                NETWORK_TYPE_HSPAP -> Pair("hspap", "3g")
                NETWORK_TYPE_EVDO_A -> Pair("evdo_a", "3g")
                17 -> Pair("scdma", "3g") // TelephonyManager.NETWORK_TYPE_TD_SCDMA
                NETWORK_TYPE_LTE -> Pair("lte", "4g")
                18 -> Pair("iwam", "4g") // TelephonyManager.NETWORK_TYPE_IWLAN
                19 -> Pair("lte_ca", "4g") // TelephonyManager.NETWORK_TYPE_LTE_CA
                NETWORK_TYPE_NR -> Pair("nr", "5g")
                else -> Pair("unknown", "unknown")
            }
        }

        // The operator string is taken only when there is a phone radio and the SIM is not
        // reported absent. An empty string becomes null, and so does any thrown exception.
        val mobileNetworkMccMnc = kotlin.runCatching {
            telephonyManager?.let {
                return@runCatching when {
                    it.phoneType == TelephonyManager.PHONE_TYPE_NONE -> null

                    it.simState == TelephonyManager.SIM_STATE_ABSENT -> null

                    else -> it.networkOperator.takeIf { value -> value.isNotEmpty() }
                }
                // basically it is a mccmnc
            }
            // Reached only when telephonyManager is null, since the let block always returns.
            null
        }.getOrNull()

        // Splits the operator string at index 3: for "43211" the first slot gets 11 and the second
        // gets 432. Each part that fails to parse, such as on a string shorter than three
        // characters, becomes null by itself.
        val mobileNetworkOperatorCode = mobileNetworkMccMnc?.let {
            // mcc and mnc should exist unless operator code is unknown
            val mnc = kotlin.runCatching {
                it.substring(3).toInt()
            }.getOrNull()
            val mcc = kotlin.runCatching {
                it.substring(0, 3).toInt()
            }.getOrNull()

            Pair(mnc, mcc)
        }
        // The first slot becomes the operator value of CellularInfo and the second becomes the
        // area code.
        val (mobileNetworkOperator, mobileNetworkAreaCode) = if (mobileNetworkOperatorCode != null) {
            Pair(mobileNetworkOperatorCode.first, mobileNetworkOperatorCode.second)
        } else {
            Pair(null, null)
        }

        val (mobileNetworkCellId, mobileNetworkLac) = kotlin.runCatching {
            // True only when both coarse and fine location are denied; in that case both cell
            // fields are null.
            val hasLocationPermission =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED &&
                    context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
            if (hasLocationPermission) {
                return@runCatching Pair(null, null)
            }
            // Uses only the first GSM entry in the cell list; other cell kinds are skipped.
            telephonyManager?.allCellInfo
                ?.filterIsInstance<CellInfoGsm>()?.firstOrNull()?.let {
                    return@runCatching Pair(
                        it.cellIdentity.cid, it.cellIdentity.lac
                    )
                }
            // when cellInfo is unavailable, cellLocation is used as fallback
            val cellLocation = telephonyManager?.cellLocation as GsmCellLocation
            // Any exception in this block, including the cast failing on a null or non-GSM
            // location, yields the (null, null) default.
            Pair(cellLocation.cid, cellLocation.lac)
        }.getOrDefault(Pair(null, null))
        return CellularInfo(
            mobileNetworkOperator,
            mobileNetworkAreaCode,
            mobileNetworkCellId,
            mobileNetworkLac,
            mobileNetworkType?.first ?: "unknown",
            mobileNetworkType?.second ?: "unknown"
        )
    }

    /**
     * From S on, the BSSID comes only from the passed WifiInfo, so a null argument gives null.
     * Earlier versions ignore the argument and read WifiManager's connection info when
     * ACCESS_WIFI_STATE is granted.
     */
    @SuppressLint("MissingPermission")
    fun getWifiBssid(wifiInfo: WifiInfo?): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            wifiInfo?.bssid
        } else {
            val hasPermission =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) ==
                    PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                wifiManager?.connectionInfo?.bssid
            } else {
                null
            }
        }
}
