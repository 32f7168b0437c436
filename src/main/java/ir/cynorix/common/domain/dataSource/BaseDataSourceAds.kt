package ir.cynorix.common.domain.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.state.ApiEnum
import app.api.state.ApiLoadingModel
import app.api.state.ApiStates
import ir.cynorix.common.domain.model.base.BaseAdsListResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Pages an ads list, starting at page 1. Each response (with its count) is handed to callback;
 * its records are the page. A page without records ends the list.
 */
abstract class BaseDataSourceAds<RESPONSE : BaseAdsListResponse<RECORD>, RECORD : Any>(
    private val apiEnum: ApiEnum,
    private val appLiveData: ApiStates,
    private val callback: ((RESPONSE) -> Unit)? = null,
) : PagingSource<Int, RECORD>() {

    /** What the owner runs to load the list again, e.g. after an error. */
    var dispatchRetry: (() -> Unit)? = null
        private set

    fun setDispatchRetry(dispatch: () -> Unit) {
        dispatchRetry = dispatch
    }

    abstract suspend fun getResponse(page: Int, pageSize: Int): Response<RESPONSE>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RECORD> {
        val page = params.key ?: 1
        appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, true, page))
        return try {
            val response = getResponse(page, params.loadSize)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            callback?.invoke(body)
            appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, false, page))
            LoadResult.Page(
                data = body.records,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (body.records.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, null, page))
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RECORD>): Int? = null
}
