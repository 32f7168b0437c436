/*
 * Logs a failed resume update with the session token and number, then still calls markResumed so
 * the resume is marked despite the error.
 */
package ir.dorravo.sessionflow

import logging.AppLogger
import session.SessionTracker

internal class ResumeErrorLogger(private val sessionFlow: SessionTracker) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        AppLogger.logger.error(
            "Session", "Error trying to update session flow on activity resume", it,
            "Session Id" to sessionFlow.sessionNumberStorage.sessionToken,
            "Session Number" to sessionFlow.sessionNumberStorage.sessionNumber
        )
        sessionFlow.markResumed()
    }
}
