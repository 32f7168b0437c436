/*
 * Hands out the Metrix component's shared objects. Most are created on first request and kept in a
 * field of a shared holder object (Logger2, SvgDrawableTranscoder, MainThreadHolder,
 * ServiceHolder), so every later call gets the same instance. Anything that needs a context goes
 * through getContext, which copies it from ServiceHolder.contextHolder, so that holder must be set
 * before the first such call. getSessionManager has the widest path: it gathers the logger holder,
 * database, advertising-ID client, cache, context store and config, building each on demand, and
 * then builds the session manager once.
 */
package metrix

import android.content.Context
import appcontext.AppContextHolder
import messaging.bridge.BundleAdapter
import cache.KeyValueCache
import holder.ValueHolder
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.c_2
import ir.dorravo.internal.h_2
import ir.dorravo.internal.crash.d_2
import logging.Logger2
import mainthread.MainThreadHolder
import service.ServiceHolder
import tracking.EventTracker
import transcoder.SvgDrawableTranscoder
import com.google.android.gms.internal.measurement.b_2

class DefaultMetrixComponent : MetrixComponent {
    override fun getActivityTracker(): KeyValueCache {
        return SvgDrawableTranscoder.keyValueCache()
    }

    override fun getContext(): Context {
        // The context is read from ServiceHolder.contextHolder only once. If that holder is null
        // the call throws UninitializedPropertyAccessException, and a held value that is not a
        // Context fails the cast.
        if (Logger2.context == null) {
            val contextHolder = ServiceHolder.contextHolder ?: notInitialized()
            Logger2.context = contextHolder.value as Context
        }
        return Logger2.context ?: notInitialized()
    }

    override fun getStorage(): MetrixStorage {
        return Logger2.metrixStorage()
    }

    override fun getLogger(): c_2 {
        if (SvgDrawableTranscoder.logger == null) {
            SvgDrawableTranscoder.logger = c_2()
        }
        return SvgDrawableTranscoder.logger ?: notInitialized()
    }

    override fun getDatabase(): AppContextHolder {
        // Built from getContext on first call, so it needs the context holder to be set.
        if (MainThreadHolder.database == null) {
            MainThreadHolder.database = AppContextHolder(getContext())
        }
        return MainThreadHolder.database ?: notInitialized()
    }

    override fun getSessionManager(): ir.dorravo.internal.i.a_2 {
        if (SvgDrawableTranscoder.sessionManager == null) {
            val context = getContext()
            // The ValueHolder wraps the same cached logger that getLogger returns.
            if (SvgDrawableTranscoder.loggerHolder == null) {
                SvgDrawableTranscoder.loggerHolder = ValueHolder(getLogger())
            }
            val loggerHolder = SvgDrawableTranscoder.loggerHolder ?: notInitialized()
            val database = getDatabase()
            val advertisingIdClient = getAdvertisingIdClient()
            val keyValueCache = SvgDrawableTranscoder.keyValueCache()
            if (Logger2.contextStore == null) {
                // Calling getContext and getAdvertisingIdClient again costs little here, because
                // both return instances already cached above.
                Logger2.contextStore = d_2(getContext(), getAdvertisingIdClient())
            }
            val contextStore = Logger2.contextStore ?: notInitialized()
            val config = MainThreadHolder.config()
            SvgDrawableTranscoder.sessionManager = ir.dorravo.internal.i.a_2(
                context,
                loggerHolder,
                database,
                advertisingIdClient,
                keyValueCache,
                contextStore,
                config
            )
        }
        return SvgDrawableTranscoder.sessionManager ?: notInitialized()
    }

    override fun getDeviceInfo(): BundleAdapter {
        if (SvgDrawableTranscoder.bundleAdapter == null) {
            // On first call this triggers getDatabase, and through it getContext.
            SvgDrawableTranscoder.bundleAdapter = BundleAdapter(getDatabase())
        }
        return SvgDrawableTranscoder.bundleAdapter ?: notInitialized()
    }

    override fun getConfig(): h_2 {
        return MainThreadHolder.config()
    }

    override fun getAdvertisingIdClient(): b_2 {
        if (ServiceHolder.advertisingIdClient == null) {
            ServiceHolder.advertisingIdClient = b_2(getContext(), 1)
        }
        return ServiceHolder.advertisingIdClient ?: notInitialized()
    }

    override fun getEventTracker(): EventTracker {
        if (ServiceHolder.eventTracker == null) {
            ServiceHolder.eventTracker = EventTracker()
        }
        return ServiceHolder.eventTracker ?: notInitialized()
    }

    // Shared singletons are created lazily; a missing one fails like an unset lateinit "instance"
    private fun notInitialized(): Nothing =
        throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
}
