/*
 * Logs a failed activity-duration update with the session token, the session number and any
 * SessionException detail pairs, then still calls markPaused so the pause is marked despite the
 * error.
 */
package ir.dorravo.sessionflow

import ir.dorravo.session.SessionException
import logging.AppLogger
import session.SessionTracker

internal class ActivityDurationErrorLogger(private val sessionFlow: SessionTracker) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLogger.logger.error(
            "Session", "Error trying to update activity duration in sessionFlow", it,
            "Session Id" to sessionFlow.sessionNumberStorage.sessionToken,
            "Session Number" to sessionFlow.sessionNumberStorage.sessionNumber,
            *((it as? SessionException)?.details ?: emptyArray())
        )
        sessionFlow.markPaused()
    }
}
