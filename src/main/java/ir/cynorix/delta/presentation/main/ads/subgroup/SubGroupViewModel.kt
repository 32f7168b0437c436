/*
 * getSubGroupApi fetches one group's sub-groups through callApi. Each non-null response is stored
 * in the LiveData that getLiveSubGroups exposes.
 */
package ir.cynorix.delta.presentation.main.ads.subgroup

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.model.ads.SubGroupResponse
import ir.cynorix.delta.domain.model.repository.SubGroupRepository
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * The sub-groups of one ad group.
 */
@HiltViewModel
class SubGroupViewModel @Inject constructor(
    private val subGroupRepository: SubGroupRepository
) : BaseViewModel() {

    private val liveSubGroups = MutableLiveData<SubGroupResponse>()

    fun getLiveSubGroups() = liveSubGroups

    fun getSubGroupApi(groupId: Int) {
        // filterNotNull drops null emissions from the repository flow, so only real responses
        // reach the callback; the it?.let is a second guard.
        callApi(AppApiEnum.SUB_GROUP_ADS, subGroupRepository.getSubGroups(groupId).filterNotNull()) {
            it?.let { response -> liveSubGroups.value = response }
        }
    }
}
