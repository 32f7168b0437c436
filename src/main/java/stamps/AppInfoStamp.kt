/*
 * Supplies application details for the app info stamp, fetching Metrix from the service locator on
 * every call.
 */
package stamps

import core.Metrix
import ir.dorravo.provider.stamp.BaseStampProvider
import ir.dorravo.events.stamp.StampType
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator

object AppInfoStamp : BaseStampProvider() {

    override val stampType = StampType.APP_INFO_STAMP

    private lateinit var metrix: Metrix

    override fun getData(): Map<String, Any?> {
        // Throws MetrixException when no Metrix instance is registered.
        metrix = ServiceLocator.get<Metrix>()?.let { it } ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val appInfoHelper = metrix.appInfoHelper()
        val appDetails = appInfoHelper.getApplicationDetail()
        // The version code comes from the helper, while other fields come from the application
        // detail, which may be null and then leave those keys null. The SDK version and engine
        // name "android" are fixed literals.
        return mapOf(
            "versionCode" to appInfoHelper.getVersionCode(),
            "versionName" to appDetails?.versionName,
            "packageName" to appDetails?.packageName,
            "sdkVersion" to "1.5.1",
            "fit" to appDetails?.fit,
            "lut" to appDetails?.lut,
            "engineName" to "android",
            "installer" to appDetails?.installer)
    }
}
