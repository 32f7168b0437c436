/*
 * Shows the splash screen: it subscribes to messaging topics, shows the version name, then reveals
 * clContent with a circular animation once layout is done. When the reveal ends, it posts
 * NavigateHomeRunnable, which waits for isReadyToGoHome before moving on. That flag is set by
 * actionNextPage right after the animation starts and again 500 ms into it.
 */
package ir.cynorix.delta.presentation.splash

import android.animation.Animator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import ir.cynorix.common.base.component.BaseBindingActivity
import ir.cynorix.delta.databinding.ActivitySplashBinding
import kotlin.math.max
import app.ui.common.logException

@AndroidEntryPoint(BaseBindingActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivitySplashBinding =
        ActivitySplashBinding::inflate

    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * Read from NavigateHomeRunnable, which is why it is internal rather than private.
     */
    internal var isReadyToGoHome = false

    override fun viewHandler(savedInstanceState: Bundle?) {
        setUpNotification()
        binding?.let { binding ->
            binding.tvAppVersion.text = try {
                // If the package lookup fails, the label shows "0".
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.logException("getVersionName")
                "0"
            }
            setUpAnimation(binding)
        }
    }

    private fun actionNextPage() {
        isReadyToGoHome = true
    }

    private fun setUpAnimation(binding: ActivitySplashBinding) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                @Suppress("DEPRECATION")
                binding.root.viewTreeObserver.removeGlobalOnLayoutListener(this)
                // The center is relative to clContent: a width of 1080 gives cx = 540.
                val cx = binding.clContent.run { (right - left) / 2 }
                val cy = binding.clContent.run { (bottom - top) / 2 }
                // The larger side is used as the radius. For 1080x1920 that is 1920, more than the
                // half-diagonal of about 1101, so the circle covers the whole view.
                val finalRadius = max(binding.clContent.width, binding.clContent.height)
                val circularReveal = ViewAnimationUtils.createCircularReveal(
                    binding.clContent, cx, cy, 0f, finalRadius.toFloat()
                )
                circularReveal.interpolator = AccelerateDecelerateInterpolator()
                circularReveal.duration = 1000L
                circularReveal.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        binding.clContent.postDelayed({
                            actionNextPage()
                        }, 500)
                        // The view is made visible at the start, because the reveal grows from
                        // radius 0 and would otherwise show nothing.
                        binding.clContent.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        binding.root.postDelayed(runnable, DELAY_MILLIS)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                circularReveal.start()
                // Setting the flag right after start means the runnable posted at the animation
                // end normally finds it true on its first run.
                actionNextPage()
            }
        })
    }

    /**
     * Lazy, so the same runnable instance is posted at the end and reposts itself.
     */
    private val runnable by lazy {
        NavigateHomeRunnable(activity = this)
    }

    companion object {
        private const val DELAY_MILLIS = 10L
    }

    /**
     * Must run before anything reads mFirebaseAnalytics, because that lateinit field is only
     * assigned here.
     */
    private fun setUpNotification() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        FirebaseMessaging.getInstance().subscribeToTopic("DeltaMag")
        FirebaseMessaging.getInstance().subscribeToTopic("DeltaMag-Android")
    }

    lateinit var mFirebaseAnalytics: FirebaseAnalytics
}
