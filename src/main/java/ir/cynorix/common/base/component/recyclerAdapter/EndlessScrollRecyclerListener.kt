package ir.cynorix.common.base.component.recyclerAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.logDebugWithDefaultTag

/**
 * Works only with a LinearLayoutManager; any other layout manager makes the cast in onScrolled
 * throw.
 */
abstract class EndlessScrollRecyclerListener(
    val itemPerPage: Int,
    var headerCount: Int = 0
) : RecyclerView.OnScrollListener() {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private val visibleThreshold = 2

    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // Sets the starting page index
    private val startingPageIndex = 1
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0

    override fun onScrolled(mRecyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(mRecyclerView, dx, dy)
        "EndlessScrollRecyclListener dy = ${mRecyclerView.pivotY}".logDebugWithDefaultTag()
        with(mRecyclerView.layoutManager as LinearLayoutManager) {
            visibleItemCount = mRecyclerView.childCount
            totalItemCount = itemCount
            firstVisibleItem = findFirstVisibleItemPosition()

            onScroll(
                firstVisibleItem, visibleItemCount, totalItemCount - headerCount
            )
        }
    }

    private fun onScroll(
        firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
    ) {
        // Runs only when the count is a whole number of pages. For example, with 10 per page, a
        // count of 25 never loads again, and an itemPerPage of 0 throws ArithmeticException.
        if (totalItemCount % itemPerPage != 0) return
        // A shrinking count means the data was replaced, so the page is reset to
        // startingPageIndex.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = this.startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
            currentPage++
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold))) {
            // For example, with 20 items, 5 visible and the first visible at 13, 20 - 5 = 15 <= 13
            // + 2, so the next page loads.
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }

    }


    // Resets the paging state
    fun refresh() {
        previousTotalItemCount = 0
        this.loading = true
        this.firstVisibleItem = 0
        this.visibleItemCount = 0
        this.totalItemCount = 0
        // Unlike a shrink, this resets to 0, and the first growth afterwards sets the page to 1.
        this.currentPage = 0
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
