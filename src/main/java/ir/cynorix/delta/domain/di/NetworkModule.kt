/*
 * Provides through Hilt one Gson, two OkHttp clients, two Retrofit instances and the API services,
 * each a singleton. The MAIN and MEDIA names pair each client with the Retrofit built on it and
 * each service with its server, so a service lands on the server its qualifier names. Both clients
 * come from the same builder and differ only in their first interceptor.
 */
package ir.cynorix.delta.domain.di

import android.content.Context
import android.util.Log
import app.settings.SettingsStore
import com.google.gson.Gson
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
import ir.cynorix.delta.domain.network.BaseUrls
import ir.cynorix.delta.domain.network.DefaultInterceptor
import ir.cynorix.delta.domain.network.SessionInterceptor
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

/**
 * Two servers: "main" (ads, cities, sub-groups, ad details, ad lists, feedback) reached through a
 * client with DefaultInterceptor, and "media" (app settings, login, profile, content, news)
 * through a client with SessionInterceptor. Both clients log each request in brief and allow
 * cleartext, so a backend on this machine can be reached (see BaseUrls).
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * These qualifier names are shared by the client, Retrofit and service providers. Changing one
     * side alone leaves Dagger without a binding for the other.
     */
    const val MAIN = "main"
    const val MEDIA = "media"

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Application interceptors run in the order they are added, so first runs before the logger
     * and the logged request already carries first's changes.
     */
    private fun client(first: Interceptor): OkHttpClient {
        val log = HttpLoggingInterceptor { message -> Log.d("request", message) }
        // BASIC logs only the request and response lines, not headers or bodies, under the tag
        // "request".
        log.level = HttpLoggingInterceptor.Level.BASIC
        // Connect and read time out after 15 seconds and writes after 20. CLEARTEXT allows plain
        // http URLs alongside MODERN_TLS for https.
        return OkHttpClient.Builder()
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(first)
            .addInterceptor(log)
            .connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
            .build()
    }

    @Provides
    @Singleton
    @Named(MAIN)
    fun provideOkHttpClient(): OkHttpClient = client(DefaultInterceptor())

    /**
     * The application context outlives any screen, which matches this client's singleton lifetime.
     */
    @Provides
    @Singleton
    @Named(MEDIA)
    fun provideMediaOkHttpClient(
        @ApplicationContext context: Context,
        cache: SettingsStore,
    ): OkHttpClient = client(SessionInterceptor(context, cache))

    /**
     * Both Retrofit instances use the same Gson converter; only the base URL and the client
     * differ.
     */
    @Provides
    @Singleton
    @Named(MAIN)
    fun provideRetrofit(@Named(MAIN) okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder().baseUrl(BaseUrls.main)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()

    @Provides
    @Singleton
    @Named(MEDIA)
    fun provideMediaRetrofit(@Named(MEDIA) okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder().baseUrl(BaseUrls.media)
            .addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build()

    /**
     * Each service here is created once on the MAIN Retrofit, so it goes to BaseUrls.main through
     * the DefaultInterceptor client. The providers that follow, up to SubGroupApi, do the same.
     */
    @Provides
    @Singleton
    fun provideAdsService(@Named(MAIN) retrofit: Retrofit): AdsService = retrofit.create(AdsService::class.java)

    @Provides
    @Singleton
    fun provideCityService(@Named(MAIN) retrofit: Retrofit): CityService = retrofit.create(CityService::class.java)

    @Provides
    @Singleton
    fun provideDetailAdsApi(@Named(MAIN) retrofit: Retrofit): DetailAdsApi = retrofit.create(DetailAdsApi::class.java)

    @Provides
    @Singleton
    fun provideFeedbackService(@Named(MAIN) retrofit: Retrofit): FeedbackService =
        retrofit.create(FeedbackService::class.java)

    @Provides
    @Singleton
    fun provideListAdsService(@Named(MAIN) retrofit: Retrofit): ListAdsService =
        retrofit.create(ListAdsService::class.java)

    @Provides
    @Singleton
    fun provideSubGroupApi(@Named(MAIN) retrofit: Retrofit): SubGroupApi = retrofit.create(SubGroupApi::class.java)

    /**
     * From here on, the services use the MEDIA Retrofit and so pass through SessionInterceptor.
     */
    @Provides
    @Singleton
    fun provideAppService(@Named(MEDIA) retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

    @Provides
    @Singleton
    fun provideAuthApi(@Named(MEDIA) retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideProfileApi(@Named(MEDIA) retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    @Singleton
    fun provideContentService(@Named(MEDIA) retrofit: Retrofit): ContentService =
        retrofit.create(ContentService::class.java)

    @Provides
    @Singleton
    fun provideNewsService(@Named(MEDIA) retrofit: Retrofit): NewsService = retrofit.create(NewsService::class.java)
}
