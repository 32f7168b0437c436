package ir.cynorix.delta.presentation.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import ir.cynorix.common.base.architecture.BaseViewModel
import ir.cynorix.common.utils.state.AppApiEnum
import ir.cynorix.delta.domain.dataSource.NewsDataSource
import ir.cynorix.delta.domain.model.NewsResponse
import ir.cynorix.delta.domain.model.repository.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsViewModel @Inject constructor(
    private val newsRepository: NewsRepository
): BaseViewModel() {

    var searchText = ""

    // Variable for live search result
    private val _liveNewsResult = MutableLiveData<PagingData<NewsResponse.NewsData.Record>>()
    val liveNewsResult: LiveData<PagingData<NewsResponse.NewsData.Record>>
        get() = _liveNewsResult

    /**
     * A null argument keeps the previous searchText; any non-null value replaces it, even an empty
     * one. The news are then paged anew, a non-empty searchText sent as their type.
     */
    fun callApiNews(searchText: String? = null){
        searchText?.let {
            this.searchText = it
        }
        callApiPaging(_liveNewsResult, NewsDataSource(AppApiEnum.NEWS, newsRepository, appLiveData, this.searchText.ifEmpty { null }))
    }

}
