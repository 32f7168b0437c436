/*
 * Supplies paged ad listings to the shared ads paging base. It asks ListAdsRepository for one page
 * at a time, filtered by groupid, beforGroupId and locationId, which are fixed at construction.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSourceAds
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.repository.ListAdsRepository
import retrofit2.Response

class AdsDataSource constructor(
        apiEnum: ApiEnum,
        private val adsRepository: ListAdsRepository,
        appLiveData: ApiStates,
        private val groupid: Int,
        private val beforGroupId: Int,
        private val locationId: Int,
        callback: ((ListAdsResponse) -> Unit)? = null) :
        BaseDataSourceAds<ListAdsResponse, ListAdsResponse.Record>(apiEnum, appLiveData, callback) {

    /**
     * pageSize from the base class is not used. Only the page number goes to adsList, so that call
     * decides how many records each page holds.
     */
    override suspend fun getResponse(page: Int, pageSize: Int): Response<ListAdsResponse> {
        return adsRepository.adsList(groupid, beforGroupId, page, locationId)
    }
}
