package ir.cynorix.delta.presentation.splash

import android.content.Intent
import ir.cynorix.delta.presentation.main.MainActivity

class NavigateHomeRunnable(private val activity: SplashActivity) : Runnable {
    override fun run() {
        // Until the flag is true it re-posts itself every 10 ms; with a null binding it stops
        // without navigating.
        if (activity.isReadyToGoHome) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.intent?.let { intent2 ->
                intent2.data?.apply {
                    encodedPath?.apply {
                        // An encoded path "/123/abc" splits into "", "123", "abc", so "123"
                        // becomes the id.
                        val postId = split("/".toRegex()).toTypedArray()
                        if (postId.size > 1) intent.putExtra("id", postId[1])
                    } ?: intent2.extras?.apply {
                        intent.putExtra("id", getString("postId"))
                        intent.putExtra("link", getString("link"))
                    }
                } ?: intent2.extras?.apply {
                    intent.putExtra("id", getString("postId"))
                    intent.putExtra("link", getString("link"))
                }
            }
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.binding?.let { binding ->
                binding.root.postDelayed(this, DELAY_MILLIS)
            }
        }
    }

    companion object {
        private const val DELAY_MILLIS = 10L
    }
}
