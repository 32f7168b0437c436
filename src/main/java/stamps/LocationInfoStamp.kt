/*
 * Builds a location stamp from the device's newest last-known fix and one reverse-geocoded
 * address. When either location permission is granted, getData asks each enabled provider for its
 * last fix, keeps the newest, and passes it to fetchLocationAddress. It returns lat, lon and a
 * nested address map. All three values are null when there is no permission, no provider or no
 * fix, and only address is null when geocoding fails or finds nothing. A missing Metrix instance
 * in ServiceLocator throws MetrixException.
 */
package stamps

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import core.Metrix
import geo.AddressData
import geo.LocationData
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.ServiceLocator
import ir.dorravo.internal.log.AppLogger
import ir.dorravo.provider.stamp.BaseStampProvider
import ir.dorravo.provider.stamp.StampType
import ir.dorravo.system.MobileSystemServices
import java.util.Locale

internal object LocationInfoStamp : BaseStampProvider() {

    private var lastMetrix: Metrix? = null

    override val stampType = StampType.LOCATION_INFO_STAMP

    override fun getData(): Map<String, Any?> {
        val metrix: Metrix = ServiceLocator.get(Metrix::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        lastMetrix = metrix
        val systemServices = metrix.systemServices
        var lastLocation: Location? = null
        // Either coarse or fine permission is enough to read last-known fixes; with neither,
        // lastLocation stays null and every returned value is null.
        if (systemServices.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED ||
            systemServices.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Keep the most recent last known location among the enabled providers
            val providers = systemServices.locationManager.value?.getProviders(true)
            // getProviders(true) lists only enabled providers, and the safe call yields null when
            // locationManager.value is null, which skips the loop.
            if (providers != null) {
                for (provider: String in providers) {
                    // A provider without a cached fix returns null and is skipped by continue, so
                    // the debug log runs only for real fixes.
                    val loc = systemServices.locationManager.value?.getLastKnownLocation(provider)?.also { lastKnownLocation ->
                        AppLogger.debug("Location", "retrieved last known location", "Provider" to provider,
                            "location" to "${lastKnownLocation.latitude}, ${lastKnownLocation.longitude}")
                    } ?: continue
                    // Location.time is in epoch milliseconds, so the newest fix wins, and on a tie
                    // the earlier provider is kept. For example, gps at 1000 and network at 1500
                    // picks network.
                    if (lastLocation == null || loc.time > lastLocation.time) {
                        lastLocation = loc
                    }
                }
            }
        }
        val bestLocation = lastLocation?.let { loc ->
            LocationData(loc.latitude, loc.longitude,
                fetchLocationAddress(systemServices, loc))
        }
        // The top-level lat/lon are the fix's own coordinates, while the nested lat/lon come from
        // the geocoder's Address and may differ from the fix.
        return mapOf("lat" to bestLocation?.latitude,
            "lon" to bestLocation?.longitude,
            "address" to bestLocation?.address?.run {
                mapOf("featureName" to featureName,
                    "adminArea" to adminArea,
                    "subAdminArea" to subAdminArea,
                    "locality" to locality,
                    "subLocality" to subLocality,
                    "thoroughfare" to thoroughfare,
                    "subThoroughfare" to subThoroughfare,
                    "premises" to premises,
                    "postalCode" to postalCode,
                    "countryCode" to countryCode,
                    "countryName" to countryName,
                    "lat" to this.latitude,
                    "lon" to this.longitude
                )
            })
    }

    private fun fetchLocationAddress(
        services: MobileSystemServices,
        location: Location,
    ): AddressData? {
        // The default locale sets the language of the returned place names.
        val geocoder = Geocoder(services.context, Locale.getDefault())
        val addresses = try {
            // With maxResults 1 the list holds at most one address. The call runs synchronously on
            // the calling thread.
            geocoder.getFromLocation(location.latitude,
                location.longitude,
                1)
        } catch (e: Exception) {
            // Any exception, such as an IOException when no geocoding service is reachable, is
            // logged and treated like an empty result.
            AppLogger.error("Location", "Error trying to get location addresses", "message" to e.localizedMessage)
            null
        } ?: emptyList()
        // An empty list gives a null AddressData, which becomes a null "address" entry in getData.
        return if (addresses.isNotEmpty()) {
            addresses.first().let { value ->
                AddressData(value.featureName, value.adminArea, value.subAdminArea, value.locality,
                    value.subLocality, value.thoroughfare, value.subThoroughfare, value.premises, value.postalCode,
                    value.countryCode, value.countryName, value.latitude, value.longitude)
            }
        } else null
    }

}
