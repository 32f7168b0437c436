package ir.cynorix.delta.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import ir.cynorix.delta.retrofit.ApiConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The oldest version (G1) against the backend stand-in: one server for the test run, with G1's
 * base address ("g1.baseUrl", read by ApiConfig) pointed at it.
 */
object G1Backend {
    private var server: BackendStandIn? = null

    /** Starts the server once, and points G1 at it. */
    fun start(): BackendStandIn {
        val running = server ?: BackendStandIn.start(0)
        server = running
        System.setProperty("g1.baseUrl", running.url())
        ApiConfig.init()
        return running
    }

    /** Runs the main looper while worker threads (network calls) finish, until [condition] holds. */
    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        val looper = shadowOf(Looper.getMainLooper())
        while (true) {
            looper.idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    /** Starts an activity as the host does (create, start, resume, visible). */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }

    /**
     * The way in: the splash (granted storage) checks the version and fetches the main file, then
     * asks for the main screen, which is started and returned.
     */
    fun throughSplash(): MainActivity {
        start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return follow(launch(SplashActivity::class.java), MainActivity::class.java)
    }

    /** Starts the activity that [from] asked the host to start, and returns it. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        waitUntil(15_000) { next = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity; next != null }
        check(next!!.component!!.className == type.name) { "started ${next.component} instead of ${type.name}" }
        return launch(type, next)
    }
}
