package ir.dorravo.sessionflow

import ir.dorravo.internal.ServerConfig
import ir.dorravo.internal.utils.common.rx.subscribe
import lifecycle.AppLifecycle

internal class ActivityTracker(
    val lifecycle: AppLifecycle,
    val serverConfig: ServerConfig
) {
    /**
     * Resumed activity names, appended in the order the resume events arrive.
     */
    var activities: ArrayList<String> = ArrayList()

    init {
        with(lifecycle.resumeTracker.resumedActivities) {
            filter { it -> (activities.isEmpty() || activities.last() != it) }
            // Each resumed name that differs from the last one is recorded and the server config
            // is refreshed on every such event.
            .subscribe {
                activities.add(it)
                serverConfig.updateConfig()
            }
        }
    }
}
