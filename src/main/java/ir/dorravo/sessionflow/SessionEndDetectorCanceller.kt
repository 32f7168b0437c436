/*
 * Cancels the unique session-end detector work that SessionEndDetectorScheduler enqueues, using
 * the same unique work name.
 */
package ir.dorravo.sessionflow

import androidx.work.WorkManager
import session.SessionTracker

internal class SessionEndDetectorCanceller(private val sessionFlow: SessionTracker) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        WorkManager.getInstance(sessionFlow.context).apply {
            cancelUniqueWork("metrix_session_end_detector")
        }
    }
}
