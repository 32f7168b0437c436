/*
 * Holds the ads-home response in liveMainAds. mainAdsApi fills it through BaseViewModel.callApi.
 */
package ir.cynorix.delta.presentation.main.ads.main

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.ads.AdsResponse
import ir.cynorix.delta.domain.model.repository.AdsRepository
import javax.inject.Inject

/**
 * The ads home: groups, slides and the scroll list in one response.
 */
@HiltViewModel
class AdsViewModel @Inject constructor(private val adsRepository: AdsRepository) : BaseViewModel() {

    val liveMainAds = VolatileLiveData<AdsResponse?>()

    fun mainAdsApi() {
        // Passes the repository's main-ads call and liveMainAds to callApi under the MAIN_ADS tag.
        callApi(AppApiEnum.MAIN_ADS, adsRepository.getAdsMain(), liveMainAds)
    }
}
