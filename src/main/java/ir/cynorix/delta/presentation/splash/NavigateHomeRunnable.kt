/*
 * Polls activity.isReadyToGoHome. Once the flag is true, it opens MainActivity, copies an "id" and
 * possibly a "link" from the launching intent, and finishes the splash. Until then it reposts
 * itself on the root view every 10 ms.
 */
package ir.cynorix.delta.presentation.splash

import android.content.Intent
import ir.cynorix.delta.presentation.main.MainActivity

class NavigateHomeRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        if (activity.isReadyToGoHome) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.intent?.let { incomingIntent ->
                incomingIntent.data?.apply {
                    encodedPath?.apply {
                        // For a path like "/123/x", the split gives ["", "123", "x"], so the id
                        // sent is "123".
                        val segments = split("/".toRegex()).toTypedArray()
                        if (segments.size > 1) intent.putExtra("id", segments[1])
                    } ?: incomingIntent.extras?.apply {
                        intent.putExtra("id", getString("postId"))
                        intent.putExtra("link", getString("link"))
                    }
                } ?: incomingIntent.extras?.apply {
                    intent.putExtra("id", getString("postId"))
                    intent.putExtra("link", getString("link"))
                }
            }
            activity.startActivity(intent)
            activity.finish()
        } else {
            // When binding is null, nothing is reposted and polling stops.
            activity.binding?.let { binding ->
                binding.root.postDelayed(this, DELAY_MILLIS)
            }
        }
    }

    companion object {
        private const val DELAY_MILLIS = 10L
    }
}
