/*
 * Loads the details of one ad for the detail screen. getDetailResult asks the repository for the
 * item identified by infoId and parentGroupId and passes that request, tagged DETAIL_ADS, to the
 * base class's callApi, with _liveDetailResult as the target. Observers read liveDetailResult.
 */
package ir.cynorix.delta.presentation.main.ads.detail

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.ads.DetailAdsResponse
import ir.cynorix.delta.domain.model.repository.DetailAdsRepository
import javax.inject.Inject

@HiltViewModel
class DetailAdsViewModel @Inject constructor(private val detailAdsRepository: DetailAdsRepository) :
    BaseViewModel() {

    private val _liveDetailResult: MutableLiveData<DetailAdsResponse?> = MutableLiveData()
    /**
     * Exposes the same mutable instance rather than a read-only LiveData, so callers can also
     * write to it.
     */
    val liveDetailResult: MutableLiveData<DetailAdsResponse?>
        get() = _liveDetailResult

    fun getDetailResult(infoId: Long, parentGroupId: Int) {
        callApi(
            AppApiEnum.DETAIL_ADS,
            detailAdsRepository.getSubGroups(infoId, parentGroupId),
            _liveDetailResult
        )
    }
}
