/*
 * Feeds BaseDataSource with pages of news records for one optional type.
 */
package ir.cynorix.delta.domain.dataSource

import app.api.state.ApiEnum
import app.api.state.ApiStates
import ir.cynorix.common.domain.dataSource.BaseDataSource
import ir.cynorix.delta.domain.model.NewsResponse.NewsData.Record
import ir.cynorix.delta.domain.model.repository.NewsRepository
import retrofit2.Response

/** Pages the news by skip and take; the page is the answer's records. */
class NewsDataSource constructor(
        apiEnum: ApiEnum,
        private val newsRepository: NewsRepository,
        appLiveData: ApiStates,
        private val type: String?) :
        BaseDataSource<Record>(apiEnum, appLiveData) {

    override suspend fun getResponse(page: Int, pageSize: Int): Response<ArrayList<Record>> {
        // Turns the page index into an offset; page 2 with a pageSize of 20 asks for 20 records
        // after skipping 40.
        val response = newsRepository.news(type, page * pageSize, pageSize)
        // A successful answer is unwrapped to its records, giving an empty list when the body,
        // data or records is null. The raw response is kept, so the status and headers stay the
        // same.
        return if (response.isSuccessful) Response.success(ArrayList(response.body()?.data?.records.orEmpty()), response.raw())
        else Response.error(response.errorBody()!!, response.raw())
    }
}
