/*
 * Tests call FCMService.onMessageReceived directly with RemoteMessages built from Bundles. setUp
 * gives every test the same channel state: channels 1 and 2 known, only 1 selected, notifications
 * on. Posted notifications are read back from Robolectric's shadow NotificationManager, and one
 * test follows the tap intent through SplashActivity into MainActivity's home navigation graph.
 * The class starts the AccountScreens backend once and stops it after all tests; launchMain and
 * the push-token check use it.
 */
package ir.cynorix.delta.domain.provider.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import ir.cynorix.delta.R
import ir.cynorix.delta.domain.model.AppSettingResponse
import ir.cynorix.delta.presentation.main.MainActivity
import ir.cynorix.delta.presentation.main.account.AccountScreens
import ir.cynorix.delta.presentation.main.account.AccountScreens.launchMain
import ir.cynorix.delta.presentation.main.account.AccountScreens.nav
import ir.cynorix.delta.presentation.splash.SplashActivity
import ir.cynorix.delta.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Push: a message for a selected channel (or for no known channel) shows a notification whose tap
 * opens SplashActivity, which hands the post id to MainActivity, which opens the post's detail;
 * an unselected channel, or notifications off, shows nothing. The push token reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A new service is built in setUp for each test, so cache changes made by one test do not
     * reach the next.
     */
    private lateinit var service: FCMService

    /**
     * A getter, so each read sees every notification posted so far.
     */
    private val notifications
        get() = shadowOf(
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ).allNotifications

    /**
     * Channel is built from a name and a flag, so the id is set afterwards.
     */
    private fun channel(id: Long, name: String) = AppSettingResponse.Channel(name, true).also { it.id = id }

    /**
     * Every field goes into the bundle, which RemoteMessage turns into the message's data, apart
     * from reserved keys such as "from"; channelId is left out entirely when null so that a
     * message with no channel can be sent.
     */
    private fun message(channelId: String?, postId: String = "101") = RemoteMessage(Bundle().apply {
        putString("from", "/topics/DeltaMag")
        putString("title", "خبر تازه")
        putString("body", "متن خبر")
        putString("postId", postId)
        if (channelId != null) putString("channelId", channelId)
    })

    @Before
    fun setUp() {
        // create runs the service's onCreate, which the test relies on before it sets appCache.
        service = Robolectric.buildService(FCMService::class.java).create().get()
        service.appCache.channels = arrayListOf(channel(1, "اخبار"), channel(2, "ورزش"))
        service.appCache.selectedChannels = arrayListOf(channel(1, "اخبار"))
        service.appCache.receiveNotification = true
    }

    @Test
    fun aSelectedChannelShowsANotificationThatOpensThePost() {
        // A post id other than the default shows that the value in the tap intent comes from this
        // message.
        service.onMessageReceived(message("1", postId = "102"))
        assertEquals(1, notifications.size)
        // savedIntent is the intent wrapped in the notification's PendingIntent, as recorded by
        // Robolectric.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        assertEquals("102", tap.getStringExtra("postId"))

        // The tap: splash hands the id to MainActivity, which opens the post's detail
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // Advancing the main looper's clock by three seconds lets delayed work posted by the
        // splash run before its started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The splash passes the post id on under the key "id", still as a string.
        assertEquals("102", next.getStringExtra("id"))

        val main = launchMain(next)
        waitUntil(15_000) { nav(main, R.id.home_graph).currentDestination?.id == R.id.postDetailFragment }
        // The detail destination receives the id as a Long, so somewhere between the intent and
        // the navigation argument the string is converted.
        assertEquals(102L, nav(main, R.id.home_graph).currentBackStackEntry!!.arguments!!.getLong("id"))
    }

    @Test
    fun anUnknownChannelOrNoChannelIsShownToo() {
        // Channel 9 is not among the known channels, and the second message carries no channel;
        // both are shown, giving two notifications.
        service.onMessageReceived(message("9"))
        service.onMessageReceived(message(null))
        assertEquals(2, notifications.size)
    }

    @Test
    fun anUnselectedChannelOrNotificationsOffShowNothing() {
        // Channel 2 is known but not selected, so nothing is posted.
        service.onMessageReceived(message("2"))
        assertEquals(0, notifications.size)
        // With notifications off, neither the selected channel nor a message with no channel shows
        // anything.
        service.appCache.receiveNotification = false
        service.onMessageReceived(message("1"))
        service.onMessageReceived(message(null))
        assertEquals(0, notifications.size)
        // An empty data map is ignored
        service.appCache.receiveNotification = true
        // "from" is reserved and does not go into the data map, so this message's data is empty.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "x") }))
        assertEquals(0, notifications.size)
    }

    @Test
    fun thePushTokenIsSentToTheServer() {
        // Starting the main screen is what sends the token; the wait below polls the server's
        // recorded tokens until it appears.
        launchMain()
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil { AccountScreens.backend!!.pushTokens().contains(token) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            // One backend serves every test in the class and is stopped in stop once they have all
            // run.
            AccountScreens.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AccountScreens.stopBackend()
    }
}
