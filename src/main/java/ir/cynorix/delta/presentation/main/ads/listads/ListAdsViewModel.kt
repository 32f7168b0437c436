/*
 * Holds the ads list screen's state. It exposes two paged ad streams, one from the search request
 * kept in searchReq and one from a region and parent listing, plus the ad count and a region
 * sub-group result. Each public call hands a target live data and a request source to a
 * BaseViewModel helper. The two data sources pass responses to callbacks that update liveAdsCount.
 */
package ir.cynorix.delta.presentation.main.ads.listads

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.dataSource.AdsDataSource
import ir.cynorix.delta.domain.dataSource.AdsSearchDataSource
import ir.cynorix.delta.domain.model.ads.ListAdsResponse
import ir.cynorix.delta.domain.model.ads.RegionAdsResponse
import ir.cynorix.delta.domain.model.repository.AppRepository
import ir.cynorix.delta.domain.model.repository.ListAdsRepository
import ir.cynorix.delta.domain.model.request.SearchAdsReq
import javax.inject.Inject

@HiltViewModel
class ListAdsViewModel @Inject constructor(
    private val listAdsRepository: ListAdsRepository,
    private val appRepository: AppRepository
) : BaseViewModel() {

    /**
     * Public and mutable so the screen can set search filters; it is read when callRequestListApi
     * runs, so it must be filled before that call.
     */
    var searchReq = SearchAdsReq()

    val liveListAds = VolatileLiveData<PagingData<ListAdsResponse.Record>>()
    val liveAdsSearchResult = VolatileLiveData<PagingData<ListAdsResponse.Record>>()
    /**
     * Both paged streams write here, so it shows the count from whichever stream's callback ran
     * last.
     */
    val liveAdsCount = MutableLiveData<Int>()

    val liveRegionsResult = MutableLiveData<RegionAdsResponse>()
    private fun onCallRequestListResult(it: ListAdsResponse) {
        // A count of 0 or less leaves the earlier value in place, so an empty page does not clear
        // a count already shown.
        if (it.count > 0) liveAdsCount.value = it.count
    }

    private fun onGetListAdsResult(it: ListAdsResponse) {
        if (it.count > 0) liveAdsCount.value = it.count
    }

    fun callRequestListApi() {
        callApiAdsPaging(
            liveAdsSearchResult,
            AdsSearchDataSource(
                AppApiEnum.GetAdsSearch,
                listAdsRepository,
                appLiveData,
                searchReq
            ) { onCallRequestListResult(it) }
        )
    }

    fun getListAds(regionId: Int, parentId: Int) {
        callApiAdsPaging(
            liveListAds,
            AdsDataSource(
                AppApiEnum.GetAds,
                listAdsRepository,
                appLiveData,
                regionId,
                parentId,
                appRepository.appCache.selectCity.id.toInt(),
            ) { onGetListAdsResult(it) }
        )
    }

    /**
     * parentId is a Long here, unlike the Int ids of the list calls, and the response goes to
     * liveRegionsResult rather than to the count.
     */
    fun getSubGroupApi(parentId: Long, parentGroupId: Int) {
        callApi(
            AppApiEnum.REGION_ADS, listAdsRepository.getRegionAds(parentId, parentGroupId),
            liveRegionsResult
        )
    }
}
