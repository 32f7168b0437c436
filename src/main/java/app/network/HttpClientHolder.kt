package app.network

import ir.dorravo.internal.ExecutorHolder
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * A singleton holder class for the custom OkHttpClient.
 */
internal object HttpClientHolder {

    /**
     * Calls run on ExecutorHolder.executor instead of OkHttp's own pool, and every request passes
     * MetrixInterceptor.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .dispatcher(Dispatcher(ExecutorHolder.executor))
        .addInterceptor(MetrixInterceptor())
        .build()

}
