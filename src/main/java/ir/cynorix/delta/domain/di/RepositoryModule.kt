/*
 * Provides through Hilt the app's Room database, an in-memory SettingsCache and one repository per
 * API service. Only the database and the cache are singletons. The repository providers carry no
 * scope, so Dagger builds a new repository for each injection, while the services, database and
 * cache inside it stay shared. The services come from NetworkModule, so each repository talks to
 * the server its service is bound to.
 */
package ir.cynorix.delta.domain.di

import android.content.Context
import app.settings.SettingsCache
import app.settings.SettingsStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ir.cynorix.delta.domain.api.AdsService
import ir.cynorix.delta.domain.api.AppService
import ir.cynorix.delta.domain.api.AuthApi
import ir.cynorix.delta.domain.api.CityService
import ir.cynorix.delta.domain.api.ContentService
import ir.cynorix.delta.domain.api.DetailAdsApi
import ir.cynorix.delta.domain.api.FeedbackService
import ir.cynorix.delta.domain.api.ListAdsService
import ir.cynorix.delta.domain.api.NewsService
import ir.cynorix.delta.domain.api.ProfileApi
import ir.cynorix.delta.domain.api.SubGroupApi
import ir.cynorix.delta.domain.model.repository.AdsRepository
import ir.cynorix.delta.domain.model.repository.AppRepository
import ir.cynorix.delta.domain.model.repository.AuthRepository
import ir.cynorix.delta.domain.model.repository.CityRepository
import ir.cynorix.delta.domain.model.repository.DetailAdsRepository
import ir.cynorix.delta.domain.model.repository.FavoriteRepository
import ir.cynorix.delta.domain.model.repository.FeedbackRepository
import ir.cynorix.delta.domain.model.repository.ListAdsRepository
import ir.cynorix.delta.domain.model.repository.NewsRepository
import ir.cynorix.delta.domain.model.repository.PostsRepository
import ir.cynorix.delta.domain.model.repository.ProfileRepository
import ir.cynorix.delta.domain.model.repository.SubGroupRepository
import ir.cynorix.delta.domain.room.AppDatabase
import javax.inject.Singleton

/**
 * The Room database, the in-memory SettingsCache and the repositories over the services of
 * NetworkModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Opened through AppDatabase.getInstance with the application context; the singleton scope
     * keeps one handle for the whole app.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * One instance is shared by every repository that asks for it, such as AppRepository.
     */
    @Provides
    @Singleton
    fun provideSettingsCache(): SettingsCache = SettingsCache()

    @Provides
    fun provideAdsRepository(service: AdsService) = AdsRepository(service)

    /**
     * AppRepository is the one repository given both the SettingsStore and the in-memory
     * SettingsCache.
     */
    @Provides
    fun provideAppRepository(service: AppService, appCache: SettingsStore, objectPool: SettingsCache) =
        AppRepository(service, appCache, objectPool)

    @Provides
    fun provideAuthRepository(service: AuthApi) = AuthRepository(service)

    @Provides
    fun provideCityRepository(service: CityService) = CityRepository(service)

    @Provides
    fun provideDetailAdsRepository(service: DetailAdsApi) = DetailAdsRepository(service)

    /**
     * FavoriteRepository and PostsRepository both take ContentService and share the same
     * AppDatabase instance.
     */
    @Provides
    fun provideFavoriteRepository(service: ContentService, appDatabase: AppDatabase) =
        FavoriteRepository(service, appDatabase)

    @Provides
    fun provideFeedbackRepository(service: FeedbackService) = FeedbackRepository(service)

    @Provides
    fun provideListAdsRepository(service: ListAdsService) = ListAdsRepository(service)

    /**
     * Like AppRepository and ProfileRepository, NewsRepository receives the SettingsStore
     * alongside its service.
     */
    @Provides
    fun provideNewsRepository(service: NewsService, appCache: SettingsStore) = NewsRepository(service, appCache)

    @Provides
    fun providePostsRepository(service: ContentService, appDatabase: AppDatabase) =
        PostsRepository(service, appDatabase)

    @Provides
    fun provideProfileRepository(service: ProfileApi, profileLocalCache: SettingsStore) =
        ProfileRepository(service, profileLocalCache)

    /**
     * Binds to SubGroupApi, which goes to the main server.
     */
    @Provides
    fun provideSubGroupRepository(service: SubGroupApi) = SubGroupRepository(service)
}
