package ir.cynorix.delta.g2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The older version (G2) against the backend stand-in: one server for the test run, with G2's
 * base addresses ("g2.baseUrl" and "g2.magBaseUrl", read by ir.cynorix.delta.service.ApiClient)
 * pointed at it.
 */
object G2Backend {
    private var server: BackendStandIn? = null

    /** Starts the server once, and points G2 at it. */
    fun start(): BackendStandIn {
        val running = server ?: BackendStandIn.start(0)
        server = running
        System.setProperty("g2.baseUrl", running.url())
        System.setProperty("g2.magBaseUrl", running.url())
        return running
    }

    /** Runs [block] with G2's [property] address pointed at a port where no server answers. */
    fun <T> offline(property: String = "g2.baseUrl", block: () -> T): T {
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(property, "http://127.0.0.1:$port/")
        try {
            return block()
        } finally {
            start()
        }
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

    /** Lays [list] out on a phone-sized screen and returns its row at [position]. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tapRow(list: RecyclerView, position: Int) = row(list, position).performClick()

    /** Starts an activity as the host does (create, start, resume, visible). */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller: ActivityController<T> =
            if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get()
    }
}
