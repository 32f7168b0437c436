/*
 * Runnable that resumes a stored continuation with Unit directly on the thread running it, passing
 * the handler context along.
 */
package app.android.dispatch

import app.coroutine.core.CoreContinuation
import app.coroutine.core.CoreContinuationImpl
import kotlinx.coroutines.android.HandlerContext

internal class DispatchRunnable(
    continuation: CoreContinuationImpl,
    private val handlerContext: HandlerContext
) : Runnable {
    private val continuation: CoreContinuation = continuation

    override fun run() {
        continuation.resumeUndispatched(handlerContext, Unit)
    }
}
