package tracking.attribution

import android.content.Context
import app.tasks.TaskRegistry
import appinfo.ApplicationInfoHelper
import ir.dorravo.internal.MetrixStorage
import lifecycle.ReferrerLifecycle
import messaging.bridge.BundleAdapter
import session.SessionNumberStorage

internal class DeferredDeeplinkHandler(
    private val deeplinkProcessor: SessionNumberStorage,
    private val deeplinkService: TaskRegistry,
    private val referrerLifecycle: ReferrerLifecycle,
    private val referrer: BundleAdapter,
    context: Context,
    private val applicationInfoHelper: ApplicationInfoHelper,
    metrixStorage: MetrixStorage,
) {
    /**
     * Kept in metrixStorage under deferred_deeplink_called and starts false.
     */
    private var deferredDeeplinkLaunched by with(metrixStorage) {
        c_2("deferred_deeplink_called", false)
    }

    companion object {

        // Captures the host part and the scheme of an intent:// URI
        private val intentRegex = "intent://(.*)#.*scheme=([^;]*);".toRegex()
    }


}
