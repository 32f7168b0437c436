package ir.cynorix.delta.presentation.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import ir.cynorix.common.base.architecture.BaseViewModel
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
     * one.
     */
    fun callApiNews(searchText: String? = null){
        searchText?.let {
            this.searchText = it
        }
    }

}
