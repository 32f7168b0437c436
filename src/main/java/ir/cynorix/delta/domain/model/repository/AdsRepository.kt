/*
 * Fetches the main ads from the service, wrapped in the base repository's callApi.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.AdsService
import ir.cynorix.common.base.architecture.BaseRepository

class AdsRepository(private val service: AdsService) : BaseRepository() {

    fun getAdsMain() = callApi {
        service.getAds()
    }


}
