/*
 * Requests attribution info from AttributionApi for SdkConfig.appId and the stored user id, and
 * keeps the result. The captured flag and the data are properties delegated through metrixStorage
 * under the keys "attribution_captured" and "attribution_data". The companion's requestAttribution
 * logs the retry count and passes the API call and two callbacks to a. The first callback stores
 * the data through processAttribution; the second logs the error and increments retryCount.
 */
package tracking.attribution

import app.tasks.TaskRegistry
import appinfo.ApplicationInfoHelper
import common.SdkConfig
import core.LifecycleHolder
import events.StoreConfig
import ir.dorravo.AttributionData
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.utils.common.a
import logging.appLogger
import network.AttributionApi

internal class AttributionHandler(
    private val scope: LifecycleHolder,
    private val attributionService: TaskRegistry,
    private val sdkInfo: StoreConfig,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val idStore: ir.dorravo.r0.c_2,
    metrixStorage: MetrixStorage,
) {
    /**
     * Defaults to false and only processAttribution sets it to true.
     */
    private var attributionRetrieved by with(metrixStorage) { c_2("attribution_captured", false) }
    var attributionData by with(metrixStorage) { f_2("attribution_data", AttributionData(), AttributionData::class.java) }

    /**
     * Held in memory only: it starts at 0 for each instance and goes up by one for each error
     * callback.
     */
    private var retryCount = 0

    companion object {
        /**
         * The casts throw ClassCastException if the registry's api or userIdStore is not of the
         * expected type.
         */
        private fun requestAttribution(c: AttributionHandler) {
            appLogger.b(
                "Attribution",
                "Requesting for attribution info",
                "Retry count" to c.retryCount
            )
            a(
                (c.attributionService.api as AttributionApi).getAttributionInfo(
                    SdkConfig.appId,
                    (c.attributionService.userIdStore as UserIdStore).userId
                ),
                { c.processAttribution(it) }, {
                    appLogger.j(it)
                    c.retryCount += 1
                })
        }
    }

    private fun processAttribution(attribution: AttributionData) {
        // The data is written before the flag, so the flag is true only once data has been stored.
        attributionData = attribution
        attributionRetrieved = true
    }


}
