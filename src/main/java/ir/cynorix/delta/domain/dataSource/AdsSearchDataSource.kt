/*
 * Pages ad search results by reusing one SearchAdsReq and rewriting its page fields before each
 * request to ListAdsRepository.searchAds.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSourceAds
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.repository.ListAdsRepository
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import retrofit2.Response

class AdsSearchDataSource constructor(
        apiEnum: ApiEnum,
        private val adsRepository: ListAdsRepository,
        appLiveData: ApiStates,
        private val searchReq: SearchAdsReq,
        callback: ((ListAdsResponse) -> Unit)? = null) :
        BaseDataSourceAds<ListAdsResponse, ListAdsResponse.Record>(apiEnum, appLiveData, callback) {

    /**
     * The request is changed in place, so the caller's SearchAdsReq ends up holding the last page
     * requested.
     */
    override suspend fun getResponse(page: Int, pageSize: Int): Response<ListAdsResponse> {
        searchReq.pageNumber = page
        // count is true only for the first page: page 1 sends true, while page 2 and later send
        // false.
        searchReq.count = (page == 1)
        return adsRepository.searchAds(searchReq)
    }
}
