package video

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.util.concurrent.Executors

/**
 * Loads the first frame of a video as a thumbnail into [imageView] off the main thread; the
 * progress view shows while it loads and the play view once it is done.
 */
class VideoThumbnailTask(
    private val imageView: ImageView,
    private val progress: View,
    private val play: View
) {
    fun execute(src: String?) {
        progress.visibility = View.VISIBLE
        play.visibility = View.GONE
        executor.execute {
            val frame: Bitmap? = try {
                MediaMetadataRetriever().run {
                    try {
                        setDataSource(src, HashMap())
                        frameAtTime
                    } finally {
                        release()
                    }
                }
            } catch (e: Exception) {
                null
            }
            Handler(Looper.getMainLooper()).post {
                frame?.let { imageView.setImageBitmap(it) }
                progress.visibility = View.GONE
                play.visibility = View.VISIBLE
            }
        }
    }

    private companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}
