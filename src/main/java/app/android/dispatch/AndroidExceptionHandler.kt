/*
 * Forwards coroutine exceptions to the platform's uncaught-exception pre-handler. The pre-handler
 * is found by reflection only on API 26–27, and the lookup result is cached after the first call.
 * On other API levels handleException does nothing.
 */
package app.android.dispatch

import android.annotation.SuppressLint
import android.os.Build
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Coroutine exception handler for Android API 26 - 27.
 * Uses reflection to call `Thread.getUncaughtExceptionPreHandler()`.
 */
internal class AndroidExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * Starts as this object, which marks that no lookup has run yet. After the lookup it holds the
     * found Method or null. It is volatile so other threads see the cached result.
     */
    @Volatile
    private var _preHandler: Any? = this

    @SuppressLint("PrivateApi")
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler: Method? = when {
                // A cached null means the lookup already failed, so reflection is not tried again.
                _preHandler !== this -> _preHandler as Method?
                else -> {
                    val m = try {
                        // Only a public static method is kept, since it is later invoked with a
                        // null receiver.
                        Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                            .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                    } catch (_: Throwable) {
                        null
                    }
                    // Both success and failure are cached, so later calls skip getDeclaredMethod.
                    _preHandler = m
                    m
                }
            }
            (preHandler?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
