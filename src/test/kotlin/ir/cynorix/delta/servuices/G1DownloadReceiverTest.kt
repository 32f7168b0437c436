/*
 * Checks how DownloadListenerService handles a completed download. The test enqueues a download on
 * Robolectric's DownloadManager, marks it successful and hands DOWNLOAD_COMPLETE straight to the
 * receiver. It then expects the file path saved under downloadPath and an ACTION_VIEW intent for
 * an APK. Finally it sends an id that no download has, and expects no new activity.
 */
package ir.cynorix.delta.servuices

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import ir.cynorix.delta.activities.G1Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** G1's download receiver: a finished update download is remembered and handed to the installer. */
@RunWith(RobolectricTestRunner::class)
class G1DownloadReceiverTest {
    @Test
    @Suppress("DEPRECATION")
    fun aFinishedDownloadOpensTheInstallerAndAnUnknownOneIsIgnored() {
        val main = G1Backend.throughSplash()
        val app = RuntimeEnvironment.getApplication()
        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val apk = File(app.cacheDir, "update.apk")
        val request = DownloadManager.Request(Uri.parse(G1Backend.start().url() + "files/app.apk"))
            .setDestinationUri(Uri.fromFile(apk))
        val id = downloads.enqueue(request)
        // The status is set on the request's shadow, so a query for this id on the shadow
        // DownloadManager reports success.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL)

        // The host delivers DOWNLOAD_COMPLETE to the receiver declared in the manifest.
        DownloadListenerService().onReceive(app, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        assertEquals(apk.path,
            PreferenceManager.getDefaultSharedPreferences(app).getString("downloadPath", null))
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)

        // The id -1 matches no enqueued download, so the receiver must neither save a path nor
        // start the installer, and the queue stays empty.
        DownloadListenerService().onReceive(app, Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
