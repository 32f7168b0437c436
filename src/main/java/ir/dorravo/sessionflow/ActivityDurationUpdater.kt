/*
 * Runs when an activity pauses: it adds the time since that activity last resumed to its duration,
 * saves the list, logs the new total and marks the tracker paused. It throws SessionException when
 * the list is empty or the paused name differs from the last recorded activity, and then the
 * duration stays unchanged.
 */
package ir.dorravo.sessionflow

import clock.now
import ir.dorravo.session.SessionException
import java.util.concurrent.TimeUnit
import logging.AppLogger
import session.SessionTracker

internal class ActivityDurationUpdater(private val sessionFlow: SessionTracker) : (String) -> Unit {
    override fun invoke(activityName: String) {
        if (sessionFlow.activities.isEmpty()) {
            throw SessionException("SessionFlow is empty",
                pairs = arrayOf("Activity Name" to activityName)
            )
        }

        if (sessionFlow.activities.last().name == activityName) {
            // Elapsed time is now minus resumeTime in milliseconds, and the MILLISECONDS-to-millis
            // conversion keeps it as is, so resuming at 1000 and pausing at 4000 adds 3000.
            sessionFlow.activities.last().duration += TimeUnit.MILLISECONDS.toMillis(now().time - sessionFlow.activities.last().resumeTime.time)
            sessionFlow.activities.save()
            AppLogger.logger.info(
                "Session", "Activity duration was updated in the sessionFlow",
                "Session Id" to sessionFlow.sessionNumberStorage.sessionToken,
                "Session Number" to sessionFlow.sessionNumberStorage.sessionNumber,
                "Activity" to sessionFlow.activities.last().name,
                "Duration" to sessionFlow.activities.last().duration
            )
            sessionFlow.markPaused()
        } else throw SessionException("Wrong value as last seen activity in sessionFlow",
            pairs = arrayOf(
                "Expected Last Seen Activity" to activityName,
                "Last Activity In Session" to sessionFlow.activities.last().name
            )
        )
    }
}
