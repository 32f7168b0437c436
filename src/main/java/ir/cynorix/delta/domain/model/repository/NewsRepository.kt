/*
 * Fetches news from NewsService, optionally filtered by type and windowed by skip and take. Every
 * parameter defaults to null, and any one left out is passed on as null.
 */
package ir.cynorix.delta.domain.model.repository

import ir.cynorix.common.base.architecture.BaseRepository
import ir.cynorix.delta.domain.model.NewsResponse
import retrofit2.Response
import app.settings.SettingsStore
import ir.cynorix.delta.domain.api.NewsService

class NewsRepository(
    private val service: NewsService,
    private val appCache: SettingsStore,
) : BaseRepository() {

    suspend fun news(
        type: String? = null,
        skip: Int? = null,
        take: Int? = null,
    ): Response<NewsResponse> =
        service.getNews(type, skip, take)

}
