package ir.cynorix.common.domain.dataSource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.state.ApiEnum
import app.api.state.ApiLoadingModel
import app.api.state.ApiStates
import retrofit2.HttpException
import retrofit2.Response

/**
 * Pages a list the server returns page by page, starting at page 0. Loading is reported on
 * appLiveData under apiEnum; each loaded page is also handed to callback. An empty page ends the
 * list.
 */
abstract class BaseDataSource<T : Any>(
    private val apiEnum: ApiEnum,
    private val appLiveData: ApiStates,
    private val callback: ((ArrayList<T>) -> Unit)? = null,
) : PagingSource<Int, T>() {

    /** What the owner runs to load the list again, e.g. after an error. */
    var dispatchRetry: (() -> Unit)? = null
        private set

    fun setDispatchRetry(dispatch: () -> Unit) {
        dispatchRetry = dispatch
    }

    abstract suspend fun getResponse(page: Int, pageSize: Int): Response<ArrayList<T>>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, true, page))
        return try {
            val response = getResponse(page, params.loadSize)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            callback?.invoke(body)
            appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, false, page))
            LoadResult.Page(
                data = body,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (body.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            appLiveData.apiLoading.postValue(ApiLoadingModel(apiEnum, null, page))
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
