/*
 * Maps each Paging 3 load-state change onto one PagingCallbacks call.
 */
package app.ui.common

import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter

//Extensions to get use of Paging 3(callbacks)
fun PagingDataAdapter<*, *>.bindLoadStates(callbacks: PagingCallbacks) {
    addLoadStateListener { loadState ->

        if (loadState.refresh is LoadState.Error) {
            callbacks.onError((loadState.refresh as LoadState.Error).error)
            return@addLoadStateListener
        }

        val isEmpty = loadState.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                itemCount < 1

        "loadState: $loadState".logDebugWithDefaultTag("pagingStates")
        // Order matters: the empty check runs before refresh, and refresh before append.
        when {
            isEmpty -> callbacks.onEmpty()
            loadState.refresh is LoadState.Loading -> callbacks.onRefresh()
            loadState.append is LoadState.Loading -> callbacks.onAppending()
            else -> callbacks.onIdle()
        }
    }
}
