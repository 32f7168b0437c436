/*
 * Builds the main-thread dispatcher once, on an asynchronous handler for the main looper. On API
 * 28 and later it uses the createAsync factory; before that it uses a reflected hidden
 * constructor.
 */
package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

internal object MainHandlerHolder {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any failure in creating the handler or context into a null Main, so object
     * initialization does not throw.
     */
    val Main: AndroidDispatcher? = runCatching {
        HandlerContext(
            createAsyncHandler(Looper.getMainLooper())
        )
    }.getOrNull()

    @VisibleForTesting
    internal fun createAsyncHandler(looper: Looper): Handler {
        val P = Build.VERSION.SDK_INT
        // On API 28 and later createAsync is reached by reflection, and any exception from it
        // propagates to the caller.
        if (P >= Build.VERSION_CODES.P)
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler

        // Hidden constructor taking an "async" flag on older versions
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // When the hidden constructor is absent, a plain handler without the async flag is
            // returned.
            return Handler(looper)
        }
        // Passes a null callback and true for the async flag.
        return constructor.newInstance(looper, null, true) as Handler
    }
}
