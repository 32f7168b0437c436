/*
 * Builds the device-info stamp as a key-to-value map, which BaseStampProvider writes as JSON.
 * Reading data first fetches the Metrix instance from ServiceLocator, then pulls values from
 * Android Build, Locale, Settings, content providers and network interfaces, and from the
 * deviceContext, adInfoSource and toggleableConfig that Metrix holds. Several identifier entries
 * run only inside toggleableConfig.runIfEnabled. Many entries become null when a permission is
 * missing, a call throws or the device does not match, so the map keeps the same keys while some
 * values are empty. Screen details sit in a nested map under "screen".
 */
package ir.dorravo.provider.stamp

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.google.android.gms.internal.measurement.b_2
import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import kotlin.collections.c_2
import strings.normalizeMacAddress
import utils.nullIfEmpty

/**
 * Device data stamp provider.
 */
object DeviceInfoStampProvider : BaseStampProvider() {

    override val stampType = StampType.DEVICE_INFO_STAMP

    /**
     * Set again on every read of data. Reading it before the first read of data throws
     * UninitializedPropertyAccessException.
     */
    lateinit var metrix: Metrix

    /**
     * The getter has no backing field, so each read rebuilds the map. BaseStampProvider reads it
     * through lazy stampData, so the values are fixed at the first serialization.
     */
    override val data: Map<String, Any?>

        get() {
            // If ServiceLocator has no Metrix, building the map fails here with MetrixException,
            // before any value is read.
            metrix = ServiceLocator.get(Metrix::class.java)
                ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
            val deviceContext = metrix.deviceContext
            val deviceInfo = metrix.deviceInfo
            val adInfoSource = metrix.adInfoSource
            val toggleableConfig = metrix.toggleableConfig

            return mapOf(
                "os" to "android",
                "osVersionName" to nullIfEmpty(Build.VERSION.RELEASE),
                "osVersion" to Build.VERSION.SDK_INT,
                "deviceLang" to nullIfEmpty(Locale.getDefault().displayLanguage),
                "imei" to toggleableConfig.runIfEnabled {
                    // Without READ_PHONE_STATE the entry is null, and the telephony manager is
                    // never touched.
                    if (deviceContext.context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // Any exception from the telephony call becomes null instead of failing
                        // the whole map.
                        runCatching {
                            // API 26 and newer read imei. Older releases fall back to the
                            // deprecated deviceId. A null telephonyManager value gives null on
                            // both paths.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                deviceContext.telephonyManager.value?.imei
                            } else {
                                @Suppress("DEPRECATION")
                                deviceContext.telephonyManager.value?.deviceId
                            }
                        }.getOrNull()
                    } else {
                        null
                    }
                },
                "androidId" to toggleableConfig.runIfEnabled {
                    nullIfEmpty(
                        Settings.Secure.getString(
                            adInfoSource.context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    )
                },
                "androidAdId" to adInfoSource.adIdInfo.value?.adId,
                "limitAdEnabled" to adInfoSource.adIdInfo.value?.limitAdEnabled,
                "oaid" to adInfoSource.identifierResult.oaid,
                "limitedOaid" to adInfoSource.identifierResult.limitedOaid,
                "facebookAttributionId" to
                    try {
                        // Queries a single column, "aid", from another app's provider, and only
                        // the first row is used.
                        @SuppressLint("Recycle")
                        val cursor =
                            adInfoSource.context.contentResolver.query(
                                Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider"),
                                arrayOf("aid"),
                                null,
                                null,
                                null
                            )
                        // A null cursor, for example when no app answers this provider URI, gives
                        // null.
                        if (cursor != null) {
                            // An empty result set still closes the cursor before returning null.
                            if (cursor.moveToFirst()) {
                                val attributionId =
                                    cursor.getString(
                                        cursor.getColumnIndex(
                                            "aid"
                                        )
                                    )
                                cursor.close()
                                // Passes through nullIfEmpty like the other string values in this
                                // map.
                                nullIfEmpty(attributionId)
                            } else {
                                cursor.close()
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from the query or the cursor, such as a SecurityException,
                        // gives null, so this entry never stops the map from being built.
                        null
                    },
                "amazonAdvertisingId" to
                    if (Build.MANUFACTURER == "Amazon") {
                        nullIfEmpty(
                            Settings.Secure.getString(
                                adInfoSource.context.contentResolver,
                                "advertising_id"
                            )
                        )
                    } else {
                        null
                    },
                "amazonLimit" to
                    if (Build.MANUFACTURER == "Amazon") {
                        // 2 is the default returned when the setting is absent, so an absent
                        // setting is told apart from stored values.
                        Settings.Secure.getInt(
                            adInfoSource.context.contentResolver,
                            "limit_ad_tracking",
                            2
                        )
                    } else {
                        null
                    },
                "model" to nullIfEmpty(Build.MODEL),
                "brand" to nullIfEmpty(Build.BRAND),
                "manufacturer" to nullIfEmpty(Build.MANUFACTURER),
                "board" to nullIfEmpty(Build.BOARD),
                "product" to nullIfEmpty(Build.PRODUCT),
                "designName" to nullIfEmpty(Build.DEVICE),
                "displayName" to nullIfEmpty(Build.DISPLAY),
                "bootloaderVersion" to nullIfEmpty(Build.BOOTLOADER),
                "cpuAbi" to b_2.a(),
                "macAddress" to toggleableConfig.runIfEnabled {
                    // Without ACCESS_WIFI_STATE the entry is null, and neither lookup path runs.
                    if (deviceContext.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {
                        runCatching {
                            // API 23 and newer scan network interfaces. Older releases ask
                            // WifiManager's connection info.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // If getNetworkInterfaces returns null, Collections.list throws,
                                // and runCatching turns that into null.
                                val all: List<NetworkInterface> =
                                    Collections.list(NetworkInterface.getNetworkInterfaces())
                                for (nif in all) {

                                    // only look at the 'wlan0' interface to fetch the MAC address of the wifi device.
                                    if (!nif.name.equals("wlan0", true)) continue

                                    // A wlan0 interface with no hardware address ends the whole
                                    // lookup with null, rather than moving on to the next
                                    // interface.
                                    val rawAddress = nif.hardwareAddress ?: return@runCatching null
                                    // each byte as two hex digits
                                    val address = c_2.e1(rawAddress) { byte -> String.format("%02X", byte) }

                                    // The first matching wlan0 interface decides the result. An
                                    // empty formatted address gives null, and anything else is
                                    // passed to normalizeMacAddress.
                                    return@runCatching if (address.isEmpty())
                                        null
                                    else
                                        normalizeMacAddress(address)
                                }

                                // Reached only when no interface is named wlan0.
                                null
                            } else {
                                @Suppress("DEPRECATION")
                                nullIfEmpty(
                                    deviceContext.wifiManager
                                        .value
                                        ?.connectionInfo
                                        ?.macAddress
                                )
                            }
                        }.getOrNull()
                    } else {
                        null
                    }
                },
                "rooted" to b_2.c(),
                "screen" to run {
                    // Width and height come from displayMetrics, in pixels.
                    val point = Point().apply {
                        val displayMetrics = deviceContext.deviceInfo.a.resources.displayMetrics
                        set(displayMetrics.widthPixels, displayMetrics.heightPixels)
                    }
                    // Masks out the size bits of screenLayout and maps them to a number. For
                    // example, SCREENLAYOUT_SIZE_LARGE gives 3, while an undefined size gives
                    // null.
                    val layoutSize =
                        when (deviceContext.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                            Configuration.SCREENLAYOUT_SIZE_SMALL -> 1
                            Configuration.SCREENLAYOUT_SIZE_NORMAL -> 2
                            Configuration.SCREENLAYOUT_SIZE_LARGE -> 3
                            Configuration.SCREENLAYOUT_SIZE_XLARGE -> 4
                            else -> null
                        }
                    mapOf(
                        "layoutSize" to layoutSize,
                        "width" to point.x,
                        "height" to point.y,
                        "density" to runCatching { deviceContext.deviceInfo.a.resources.displayMetrics.densityDpi }.getOrNull(),
                        "orientation" to deviceContext.deviceInfo.b(),
                        "screenFormat" to
                            when (deviceContext.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK) {
                                Configuration.SCREENLAYOUT_LONG_YES -> "long"
                                Configuration.SCREENLAYOUT_LONG_NO -> "normal"
                                else -> null
                            }
                    )
                }
            )
        }
}
