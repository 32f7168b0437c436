package ir.cynorix.delta.domain.api

import ir.cynorix.delta.domain.model.NewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Media server: news; a null argument is left out of the query. */
interface NewsService {
    @GET("news")
    suspend fun getNews(
        @Query("type") type: String?,
        @Query("skip") skip: Int?,
        @Query("take") take: Int?,
    ): Response<NewsResponse>
}
