/*
 * Builds the SIM stamp map that BaseStampProvider writes as JSON. It first fetches Metrix from
 * ServiceLocator, then reads IMSI, subscriber ID and carrier name through the telephony holder.
 * Each of those reads is wrapped in runCatching, so a failure yields null for that key alone. The
 * "activeSubscription" key is always null.
 */
package ir.dorravo.provider.stamp

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager
import core.Metrix
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator

/**
 * Sim card data stamp provider.
 */
object SimInfoStampProvider : BaseStampProvider() {
    override val stampType = StampType.SIM_INFO_STAMP

    lateinit var metrix: Metrix

    override val data: Map<String, Any?>
        get() {
            // A missing Metrix instance throws MetrixException here, before any SIM value is read.
            metrix = ServiceLocator.get(Metrix::class.java)
                ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
            val toggleableConfig = metrix.toggleableConfig
            val telephonyHolder = metrix.telephonyManagerHolder

            return mapOf(
                "imsi" to toggleableConfig.runIfEnabled {
                    // Uses reflection through the holder context's class loader: it reads the
                    // static PROPERTY_IMSI field, hence get(null), and passes that key to
                    // SystemProperties.get. A missing class, field or method, or a non-String
                    // result, throws and becomes null.
                    runCatching {
                        val classLoader = telephonyHolder.context.classLoader
                        val systemProperties = classLoader.loadClass("android.os.SystemProperties")
                        val telephonyProperties = classLoader.loadClass("android.telephony.TelephonyProperties")
                        val getMethod = systemProperties.getMethod("get", String::class.java)
                        val imsiField = telephonyProperties.getDeclaredField("PROPERTY_IMSI")
                        getMethod.invoke(
                            systemProperties,
                            imsiField.get(null) as String
                        ) as String
                    }.getOrNull()
                },
                "subscriberId" to toggleableConfig.runIfEnabled {
                    runCatching {
                        // The permission check sits inside runCatching, so both a denied
                        // permission and a throwing getter give null.
                        if (telephonyHolder.context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            telephonyHolder.telephonyManagerLazy.value?.subscriberId
                        } else {
                            null
                        }
                    }.getOrNull()
                },
                "activeSubscription" to run {
                    // the subscription count is queried but not reported
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            // A null service or failed cast throws, and the empty catch swallows
                            // it.
                            val subscriptionManager = telephonyHolder.context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                            subscriptionManager.activeSubscriptionInfoCountMax
                        }
                    } catch (e: Exception) {
                    }
                    null
                },
                "carrier" to runCatching { telephonyHolder.telephonyManagerLazy.value?.networkOperatorName }.getOrNull()
            )
        }
}
