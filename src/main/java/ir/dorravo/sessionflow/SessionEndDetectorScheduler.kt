/*
 * Schedules SessionEndDetectorTask to run once after the server's sessionEndThreshold in
 * milliseconds, tagged with the current session number. The unique work uses REPLACE, so each call
 * restarts the countdown. The task therefore runs only if neither a later call nor
 * SessionEndDetectorCanceller comes first.
 */
package ir.dorravo.sessionflow

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ir.dorravo.session.SessionEndDetectorTask
import java.util.concurrent.TimeUnit
import session.SessionTracker

internal class SessionEndDetectorScheduler(private val sessionFlow: SessionTracker) : (Boolean) -> Unit {
    override fun invoke(pause: Boolean) {
        OneTimeWorkRequest.Builder(SessionEndDetectorTask::class.java)
            .addTag("metrix_session_end_detector")
            .addTag("metrix")
            .addTag("${sessionFlow.sessionNumberStorage.sessionNumber}SessionNumber: ")
            .setInitialDelay(sessionFlow.serverConfig.config.sessionEndThreshold.time, TimeUnit.MILLISECONDS)
            .build().also { workRequest ->
                WorkManager
                    .getInstance(sessionFlow.context)
                    .beginUniqueWork("metrix_session_end_detector", ExistingWorkPolicy.REPLACE, workRequest)
                    .enqueue()
            }
    }
}
