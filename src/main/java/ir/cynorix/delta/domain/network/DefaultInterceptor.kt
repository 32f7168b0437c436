/*
 * Sets the Accept header on each request passing through this interceptor, replacing any earlier
 * value.
 */
package ir.cynorix.delta.domain.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the main server for JSON.
 */
class DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
