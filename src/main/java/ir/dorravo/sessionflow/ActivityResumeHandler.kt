/*
 * Records an activity resume in the session tracker. On the first resume of a flow it adds the
 * activity, may start a new session and may queue a session-start event. A different activity is
 * appended, while the same activity only gets a fresh resume time. Every path then logs the last
 * activity and calls markResumed.
 */
package ir.dorravo.sessionflow

import clock.now
import common.IdGenerator
import ir.dorravo.events.EventType
import ir.dorravo.events.SendPriority
import ir.dorravo.messaging.SessionStartEvent
import logging.AppLogger
import session.SessionTracker

internal class ActivityResumeHandler(private val sessionFlow: SessionTracker) : (String) -> Unit {
    override fun invoke(activityName: String) {
        when {
            // first resume
            sessionFlow.activities.isEmpty() -> {
                sessionFlow.addActivity(activityName)
                with(sessionFlow.sessionNumberStorage) {
                    // Only a set active flag causes a new token to replace the old one and the
                    // number to grow by one, for example from 4 to 5; the flag is then cleared.
                    if (active) {
                        sessionToken = IdGenerator.hexString(16)
                        sessionNumber = sessionNumber + 1
                        active = false
                    }
                }
                // The start event takes its token and number from deviceInfo, not from
                // sessionNumberStorage.
                if (sessionFlow.firstSession) {
                    with(sessionFlow.sessionConfig) {
                        eventQueue.enqueueEvent(
                            SessionStartEvent(
                                EventType.SESSION_START,
                                IdGenerator.eventId(),
                                deviceInfo.sessionToken,
                                deviceInfo.sessionNumber,
                                now(),
                                SendPriority.IMMEDIATE,
                                retryPolicy.current().priority
                            )
                        )
                    }
                }
                // Cleared, so a later resume on an empty list queues no start event unless
                // firstSession is set again.
                sessionFlow.firstSession = false
            }
            // activities already exist and the last active activity is another one
            sessionFlow.activities.last().name != activityName -> sessionFlow.addActivity(activityName)
            // If the activity is already active, update resume time
            sessionFlow.activities.last().name == activityName -> {
                // When the same activity resumes again, only resumeTime moves forward, so the next
                // pause counts from here.
                sessionFlow.activities.last().resumeTime = now()
                sessionFlow.activities.save()
            }
        }
        AppLogger.logger.debug(
            "Session", "SessionFlow was updated due to activity resume",
            "Session Id" to sessionFlow.sessionNumberStorage.sessionToken,
            "Session Number" to sessionFlow.sessionNumberStorage.sessionNumber,
            "Last Activity" to sessionFlow.activities.last()
        )
        sessionFlow.markResumed()
    }
}
