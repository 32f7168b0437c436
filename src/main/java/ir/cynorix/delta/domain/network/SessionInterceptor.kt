package ir.cynorix.delta.domain.network

import android.content.Context
import app.settings.SettingsStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the media server for JSON and, once the user is signed in, sends the session token.
 */
class SessionInterceptor(
    private val context: Context,
    private val cache: SettingsStore,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("Accept", "application/json")
        cache.onlineToken?.let { builder.header("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
