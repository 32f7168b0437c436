/*
 * Provides a base ViewModel that runs network, database and paged loads on viewModelScope and
 * reports their progress through the shared ApiStates object. Plain calls set a loading flag when
 * the flow starts, then a success or failure flag. They pass failures to ApiErrorHandler with a
 * lambda that re-runs the same call. Paged calls build a Pager around the given source and write
 * each PagingData to the optional LiveData and callback. The combine variant merges the pager with
 * a list of ListAction in pagingActions, which setPagingAction appends to once that variant has
 * run.
 */
package ir.cynorix.common.base.architecture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.filter
import app.api.state.ApiEnum
import app.api.state.ApiLoadingModel
import app.api.state.ApiStates
import handler.ApiErrorHandler
import ir.cynorix.common.domain.dataSource.BaseDataSource
import ir.cynorix.common.domain.dataSource.BaseDataSourceAds
import ir.cynorix.common.domain.model.base.BaseResponseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import multiview.ListAction
import retrofit2.Response

open class BaseViewModel : ViewModel() {

    /**
     * Null until callApiPagingCombine runs. Each dispatch of that method replaces it with a fresh
     * empty list, so actions added earlier are dropped.
     */
    private var pagingActions: MutableStateFlow<List<ListAction>>? = null

    /**
     * Shared loading and error holders. Every call writes an ApiLoadingModel to apiLoading: true
     * while running, false on success and null on failure.
     */
    val appLiveData = ApiStates
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Remove keeps only items whose id differs from the removed item's id. For example, removing
     * an item with id 7 drops every loaded row with id 7, duplicates included.
     */
    private fun <T : BaseResponseData> PagingData<T>.applyEvents(action: ListAction): PagingData<T> =
        when (action) {
            is ListAction.Remove<*> -> filter { it.id != action.item.id }
        }

    /**
     * Disposables registered here are disposed in onCleared.
     */
    fun Disposable.addToComposite() {
        compositeDisposable.add(this)
    }

    fun <T : Any?> callApi(
        apiEnum: ApiEnum,
        networkCall: Flow<Response<T>>,
        data: MutableLiveData<in T>? = null,
        onSuccess: ((T) -> Unit)? = null
    ) {
        // Declared first as a nullable var so the lambda can pass itself to ApiErrorHandler.
        // Calling that handle collects networkCall again from the start, loading flag included.
        var retry: (() -> Unit)? = null
        retry = {
            viewModelScope.launch {
                networkCall
                    .onStart {
                        appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, true, -1)
                    }.catch { t ->
                        t.printStackTrace()
                        appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, null, -1)
                        // catch only sees exceptions thrown upstream, such as a failed connection.
                        // HTTP error codes arrive as ordinary responses below.
                        ApiErrorHandler(t, apiEnum, appLiveData.apiError, retry)
                    }.collect { response ->
                        if (response.isSuccessful) {
                            // A successful response with a null body leaves data untouched and skips
                            // onSuccess, but still clears the loading state.
                            response.body()?.let { body ->
                                data?.value = body
                                appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, false, -1)
                                onSuccess?.invoke(body)
                            }
                            if (response.body() == null) appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, false, -1)
                        } else {
                            appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, null, -1)
                            // Non-2xx responses do not throw, so the status code and error body
                            // are passed to the handler as a pair.
                            ApiErrorHandler(response.code() to response.errorBody(), apiEnum, appLiveData.apiError, retry)
                        }
                    }
            }
        }
        retry.invoke()
    }

    fun <T : Any> callApiPaging(
        data: MutableLiveData<in PagingData<T>>? = null,
        dataSource: PagingSource<Int, T>,
        onResult: ((PagingData<T>?) -> Unit)? = null
    ) {
        // Holds the previous pager job so that a second dispatch cancels it before starting a new
        // one. cachedIn(this) ties the cache to that job, so cancelling it also drops its cached
        // pages.
        var job: Job? = null
        val dispatch: () -> Unit = {
            job?.cancel()
            job = viewModelScope.launch {
                // Page size, prefetch distance and initial load size are all 15, with placeholders
                // off.
                Pager(PagingConfig(15, 15, false, 15)) { dataSource }
                    .flow.cachedIn(this)
                    .collect {
                        data?.value = it
                        onResult?.invoke(it)
                    }
            }
        }

        (dataSource as? BaseDataSource<*>)?.apply { setDispatchRetry(dispatch) }

        // Runs once immediately, and a BaseDataSource source may call the same dispatch later. A
        // source of any other type gets no retry handle.
        dispatch.invoke()
    }

    fun <T> callApiPagingCombine(
        data: MutableLiveData<in PagingData<T>>? = null,
        dataSource: PagingSource<Int, T>,
        onResult: ((PagingData<T>?) -> Unit)? = null
    ) where T : BaseResponseData {
        val dispatch: () -> Unit = {
            viewModelScope.launch {
                // Reset inside the launched coroutine, so setPagingAction calls made before it
                // runs are lost.
                pagingActions = MutableStateFlow(emptyList<ListAction>())
                Pager(PagingConfig(15, 15, false, 15)) { dataSource }
                    .flow.cachedIn(viewModelScope)
                    .combine(pagingActions!!) { pagingData, actions ->
                        var result = pagingData
                        // Actions apply in the order they were added. Every new PagingData from
                        // the pager is filtered again by the whole list, so removals survive later
                        // page loads.
                        actions.forEach { action ->
                            result = result.applyEvents(action)
                        }
                        result
                    }.collect {
                        data?.value = it
                        onResult?.invoke(it)
                    }
            }
        }

        (dataSource as? BaseDataSource<*>)?.apply { setDispatchRetry(dispatch) }

        dispatch.invoke()
    }

    fun <T : Any> callApiAdsPaging(
        data: MutableLiveData<in PagingData<T>>? = null,
        dataSource: PagingSource<Int, T>,
        onResult: ((PagingData<T>?) -> Unit)? = null
    ) {
        // Same flow as callApiPaging, but for BaseDataSourceAds sources. The cache lives in
        // viewModelScope, and an earlier collection is not cancelled.
        val dispatch: () -> Unit = {
            viewModelScope.launch {
                Pager(PagingConfig(15, 15, false, 15)) { dataSource }
                    .flow.cachedIn(viewModelScope)
                    .collect {
                        data?.value = it
                        onResult?.invoke(it)
                    }
            }
        }

        (dataSource as? BaseDataSourceAds<*, *>)?.apply { setDispatchRetry(dispatch) }

        dispatch.invoke()
    }

    fun <T : Any?> callDatabase(
        apiEnum: ApiEnum,
        databaseCall: Flow<T>,
        data: MutableLiveData<in T & Any>? = null,
        onResult: ((T) -> Unit)? = null
    ) {
        // Same retry pattern as callApi. Each emission of databaseCall, not just the first,
        // rewrites data and clears the loading flag.
        var retry: (() -> Unit)? = null
        retry = {
            viewModelScope.launch {
                databaseCall
                    .onStart {
                        appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, true, -1)
                    }.catch {
                        it.printStackTrace()
                        appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, null, -1)
                        ApiErrorHandler(it, apiEnum, appLiveData.apiError, retry)
                    }.collect {
                        data?.value = it
                        appLiveData.apiLoading.value = ApiLoadingModel(apiEnum, false, -1)
                        onResult?.invoke(it)
                    }
            }
        }
        retry.invoke()
    }

    fun <T : Any> callDatabasePaging(
        data: MutableLiveData<in PagingData<T>>? = null,
        dataSource: PagingSource<Int, T>,
        onResult: ((PagingData<T>?) -> Unit)? = null
    ) {
        val dispatch: () -> Unit = {
            viewModelScope.launch {
                // collectLatest cancels work on an older PagingData once a newer one arrives.
                Pager(PagingConfig(15, 15, false, 15)) { dataSource }
                    .flow.cachedIn(viewModelScope)
                    .collectLatest {
                        data?.value = it
                        onResult?.invoke(it)
                    }
            }
        }

        (dataSource as? BaseDataSource<*>)?.apply { setDispatchRetry(dispatch) }

        dispatch.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        // Detach and dispose any disposables still held by the container
        compositeDisposable.clear()
    }

    /**
     * Does nothing until callApiPagingCombine has created pagingActions. After that it appends the
     * action, and the new list value makes combine refilter the current page data.
     */
    fun setPagingAction(pagingAction: ListAction) {
        pagingActions?.apply { value = value.plus(pagingAction) }
    }
}
