/*
 * Fetches the sub-groups of one group by id through the base class's callApi and returns that flow
 * unchanged.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.delta.domain.api.SubGroupApi
import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.ads.SubGroupResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class SubGroupRepository(
    private val service: SubGroupApi
) : BaseRepository() {
    fun getSubGroups(groupId: Int): Flow<Response<SubGroupResponse>?> {
        return callApi { service.getSubGroups(groupId) }
    }
}
