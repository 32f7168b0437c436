/*
 * Single shared object holding observable holders for API errors, loading, paging callbacks and
 * the current call type. apiError alone is var, so it can be swapped wholesale.
 */
package app.api.state

import ir.cynorix.common.utils.liveData.VolatileLiveData

object ApiStates {


    var apiError: VolatileLiveData<ApiErrorModel> = VolatileLiveData()
    val apiLoading: VolatileLiveData<ApiLoadingModel> = VolatileLiveData()
    val pagingCallbacks: VolatileLiveData<List<Pair<ApiEnum, () -> Unit>>> = VolatileLiveData()
    val apiEnumState: VolatileLiveData<ApiEnum> = VolatileLiveData()


    var pending = ArrayList<Any?>()
}
