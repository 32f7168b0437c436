/*
 * Shows a paged news list with search. viewHandler sets up the state layout, the toolbar and the
 * adapter with a retry footer, and requests news only if no result is held yet. Each PagingData
 * the view model posts is submitted to NewsAdapter, and the first submission triggers the lazy
 * listener that attaches LoadStateCallback. That callback switches the state layout between
 * content and empty, clears the list after a NullPointerException and scrolls to the top on small
 * refreshes. Typed text and the keyboard's search action both reach doSearch, which asks the view
 * model for news matching the text.
 */
package ir.cynorix.delta.presentation.news

import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.api.state.ApiErrorModel
import app.ui.common.observeAppLiveData
import app.ui.common.PagingCallbacks
import app.ui.common.bindLoadStates
import app.ui.common.hideKeyboard
import app.ui.common.logDebug
import ir.cynorix.common.base.component.recyclerAdapter.StateAdapter
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.common.utils.state.AppApiErrorEnum
import ir.cynorix.common.widget.CustomToolbar
import ir.cynorix.common.widget.stateLayout.State
import ir.cynorix.delta.R
import ir.cynorix.delta.databinding.FragmentNewsBinding
import ir.cynorix.delta.domain.model.NewsResponse.NewsData.Record
import ir.cynorix.delta.presentation.news.adapter.NewsAdapter
import ir.cynorix.delta.sharedViewModel.AppViewModel
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>() {
    @Inject
    lateinit var newsAdapter: NewsAdapter
    @Inject
    lateinit var stateAdapter: StateAdapter
    private val appViewModel: AppViewModel by activityViewModels()
    private val newsViewModel: NewsViewModel by viewModels()

    /**
     * Evaluated once, on first read: it yields the adapter after handing bindLoadStates a
     * LoadStateCallback, or null if newsAdapter was never injected, so the callbacks are
     * registered a single time however many pages are submitted.
     */
    private val loadStateListener by lazy {
        val tag = "loadStateListener"
        "newsAdapter".logDebug(tag)
        newsAdapter.takeIf { ::newsAdapter.isInitialized }?.let { adapter ->
            "newsAdapter isInitialized".logDebug(tag)
            adapter.bindLoadStates(LoadStateCallback(this, adapter))
            adapter
        }
    }

    private fun doSearch(searchText: String) {
        newsViewModel.callApiNews(searchText)
    }

    /**
     * Logs every ApiErrorModel posted to the shared app live data; the casts below only check its
     * enum types.
     */
    private fun handleNewsState(it: ApiErrorModel) {
        "news: $it".logDebug("error")
        // Both enums must be the app's own types; anything else fails here
        val apiError = (it.errorApiEnum as? AppApiErrorEnum)!!
        val api = (it.apiEnum as? AppApiEnum)!!
    }

    private fun submitPagingData(pagingData: PagingData<Record>?) {
        pagingData?.let {
            newsAdapter.submitData(lifecycle, it)
            // Reading the lazy listener binds the load-state callbacks once
            loadStateListener
        }
    }

    private class LoadStateCallback(
        private val fragment: NewsFragment,
        private val adapter: NewsAdapter
    ) : PagingCallbacks {
        override fun onIdle() {
            "onShowContent".logDebug("loading")
            // Posting runs the state switch on the layout's message queue; if binding or sl is
            // null, nothing happens.
            fragment.binding?.sl?.let { slb ->
                slb.post(
                    slb.StateRunnable(true, State.Content)
                )
            }
        }

        override fun onAppending() {
        }

        override fun onEmpty() {
            "onEmpty".logDebug("loading")
            fragment.binding?.sl?.let { slb ->
                slb.post(
                    slb.StateRunnable(true, State.Empty)
                )
            }
        }

        /**
         * Only a NullPointerException is handled, by replacing the list with empty PagingData; any
         * other error is only logged.
         */
        override fun onError(error: Throwable) {
            "onError1: $error".logDebug("loading")
            when (error) {
                is NullPointerException -> {
                    adapter.submitData(fragment.lifecycle, PagingData.empty())
                }
            }
        }

        override fun onRefresh() {
            "onNewResult".logDebug("loading")
            // Refreshes with up to 15 items jump to the top: with 10 items the list scrolls to 0,
            // while with 16 it keeps its current position.
            if (adapter.itemCount <= 15) {
                fragment.binding?.rvNews?.scrollToPosition(0)
            }
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewsBinding
        get() = FragmentNewsBinding::inflate

    override fun initObservers() {
        super.initObservers()
        observeAppLiveData(appViewModel.appLiveData)
        newsViewModel.liveNewsResult.observe(this, Observer { pagingData ->
            submitPagingData(pagingData)
        })

        appViewModel.appLiveData.apiError.observe(this, Observer {
            handleNewsState(it)
        })

    }

    override fun viewHandler(view: View, savedInstanceState: Bundle?) {
        binding?.let { safeBinding ->
            defaultLoading(safeBinding.sl)
            setupToolbar()
            stateAdapter.setOnRetry { newsAdapter.retry() }
            // The RecyclerView gets the combined adapter from withLoadStateFooter, so stateAdapter
            // shows load state and retry below the news items.
            safeBinding.rvNews.adapter = newsAdapter.withLoadStateFooter(stateAdapter)
        }
        // Skips the request when the view model already holds a result, so recreating the view
        // reuses the existing pages.
        if (newsViewModel.liveNewsResult.value == null) newsViewModel.callApiNews()
    }

    private fun setupToolbar(): CustomToolbar? {
        return binding?.toolbar?.apply {
            setup(
                title = "",
                appBarImageResIds = listOf(R.drawable.ic_search),
                onToolbarClickListener = { }
            )
            setSearchListener(500, lifecycleScope) { onSearchTextChanged(it) }
            setActionListener { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    textView!!.hideKeyboard()
                    doSearch(textView.text.toString())
                }
                false
            }
        }

    }

    private fun onSearchTextChanged(text: String) {
        // Skips a search when the text equals the view model's current searchText.
        if (newsViewModel.searchText != text) {
            doSearch(text)
        }
    }
}
