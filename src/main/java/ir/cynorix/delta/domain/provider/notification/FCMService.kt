/*
 * Handles incoming push data messages: downloads the optional image, filters by channel, then
 * passes title, body, postId, link and the bitmap to showNotification. A channelId that matches a
 * stored channel goes through only if the selected channels contain the same id. An unknown
 * channelId, or no channelId at all, is not filtered. showNotification opens SplashActivity with
 * postId and link as extras, and shows nothing while receiveNotification is off.
 */
package ir.cynorix.delta.domain.provider.notification

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import ir.cynorix.delta.presentation.splash.SplashActivity

import app.ui.common.logDebug
import app.settings.SettingsStore

import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService : Hilt_FCMService() {

    @Inject
    lateinit var appCache: SettingsStore

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from?.logDebug("remoteMessage")
        // A message with an empty data map is ignored.
        if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data.logDebug("Message data payload:")

            val postId = remoteMessage.data["postId"]
            val link = remoteMessage.data["link"]

            // A missing image key, or any connection or decode error, is caught and leaves bitmap
            // null, so the notification goes out without a picture.
            val api = remoteMessage.data["image"]
            var bitmap: Bitmap? = null
            try {
                val url = URL(api)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.run {
                        doInput = true
                        connect()
                    }
                    // use closes the stream; decodeStream returns null for bytes it cannot decode.
                    bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val channelId = remoteMessage.data["channelId"]
            if (channelId != null) {
                // Example: channelId "5" that matches stored channel 5 is shown only if a selected
                // channel also has id 5. If selectedChannels is null, nothing is shown.
                val channel = appCache.channels?.firstOrNull { it.id == channelId.toLong() }
                if (channel != null) {
                    // a known channel is only shown when the user has selected it
                    appCache.selectedChannels?.let { selectedChannels ->
                        if (selectedChannels.firstOrNull { selectedChannel ->
                                selectedChannel.id == channelId.toLong()
                            } != null
                        ) showNotification(
                            remoteMessage.data["title"],
                            remoteMessage.data["body"],
                            postId, link, bitmap
                        )
                    }
                } else {
                    // A null channel list or an unmatched id means no filtering.
                    showNotification(
                        remoteMessage.data["title"],
                        remoteMessage.data["body"],
                        postId, link, bitmap
                    )
                }
            } else {
                showNotification(
                    remoteMessage.data["title"],
                    remoteMessage.data["body"],
                    postId, link, bitmap
                )
            }
        }
    }


    fun showNotification(title: String?, body: String?, postId: String?, link: String?, bitmap: Bitmap?) {
         val notificationHelper = NotificationHelper(this)

         val intent = Intent(this, SplashActivity::class.java)
         intent.putExtra("postId", postId)
         intent.putExtra("link", link)
         // The setting is checked last, so with notifications off the image download still
         // happens.
         if (appCache.receiveNotification)
             notificationHelper.show(title, body, intent, bitmap)

     }
}
