/*
 * Base screen fragment that inflates a view binding, forces right-to-left layout, and applies the
 * full-screen and keyboard-resize settings from fragmentEnum() on every resume. An enter-animation
 * listener records when the animation finishes and runs doOnAnimEnd then, or at once if a callback
 * is set after it has finished. isRestoredFromBackStack becomes true when the view is destroyed
 * and false when the instance is created again. Loading can go through a callback set with
 * setOnLoading, such as one wrapping a StateLayout, or through a LoadingDialog. Like the dialog
 * base, it saves a dark-mode flag that is always true.
 */
package ir.cynorix.common.base.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.base.other.LoadingEnum
import ir.cynorix.common.presentation.LoadingDialog
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.stateLayout.StateLayout
import ui.dialog.LoadingListener
import ui.dialog.StateLayoutLoadingCallback
import app.api.state.ViewConfig
import app.ui.common.logDebugWithDefaultTag

abstract class BaseFragment<VB : ViewBinding> : BaseFragmentPager(), LoadingListener {
    var binding: VB? = null
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB?

    lateinit var activityContext: BaseActivity<*>
    var isRestoredFromBackStack: Boolean = false
    var isDarkModeSwitched: Boolean = false
    private val dialogLoading by lazy { LoadingDialog(requireContext()) }
    /**
     * If the animation has already ended, the callback runs immediately and is not stored.
     * Otherwise it is stored so onAnimationEnd can run it.
     */
    open var doOnAnimEnd: (() -> Unit)? = null
        set(value) {
            if (isAnimEnd) {
                value?.invoke()
            } else {
                field = value
            }
        }
    /**
     * Stays false until an enter animation ends, or is set true at once when there is no enter
     * animation.
     */
    private var isAnimEnd = false

    private val DARK_MODE_KEY: String = "DARK_MODE_KEY"

    abstract fun viewHandler(view: View, savedInstanceState: Bundle?)

    /**
     * Called with the show flag and the loading kind. setOnLoading fulfils LoadingListener.
     */
    private var onLoading: ((Boolean, LoadingEnum) -> Unit)? = null
    open fun getOnLoading(): ((Boolean, LoadingEnum) -> Unit)? = onLoading
    override fun setOnLoading(onLoading: ((Boolean, LoadingEnum) -> Unit)?) {
        this.onLoading = onLoading
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, because windowInsetsHelper is read from it.
        this.activityContext = context as BaseActivity<*>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            getInstanceWhenDarkModeSwitched(savedInstanceState)
        // A new instance has not come from the back stack. onDestroyView sets this flag back to
        // true.
        isRestoredFromBackStack = false
    }



    /**
     * Applies the fragment's full-screen and keyboard resize settings.
     */
    private fun handleKeyboardSize() {
        // Reapplied on every resume, so a screen returning to the front restores its own settings.
        activityContext.windowInsetsHelper.updateFullScreen(fragmentEnum().isFullScreen)
        activityContext.windowInsetsHelper.updateResizeInputMode(fragmentEnum().resizeInputMode)
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter) {
            // Exit transitions leave isAnimEnd and doOnAnimEnd untouched.
            return null
        }
        if (nextAnim != 0) {
            val animation: Animation? = AnimationUtils.loadAnimation(
                activity,
                nextAnim
            )
            if (animation != null) {
                // Reset so that a callback set while the animation is running waits for it to end.
                isAnimEnd = false
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(nextAnim: Animation?) {}
                    override fun onAnimationStart(nextAnim: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // Exceptions from the callback are logged under the "anim" tag rather than
                        // thrown.
                        try {
                            isAnimEnd = true
                            // doOnAnimEnd is not cleared after it runs, so a stored callback runs
                            // again after the next enter animation.
                            doOnAnimEnd?.invoke()
                        } catch (e: Exception) {
                            "onCreateAnimation, onAnimationEnd error: ${e.message}".logDebugWithDefaultTag("anim")
                        }
                    }
                })
            }
            return animation
        }
        // A nextAnim of 0 means no enter animation, so the transition counts as finished at once.
        isAnimEnd = true
        doOnAnimEnd?.invoke()
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here, because the fragment manager adds it to the parent.
        binding = bindingInflater.invoke(inflater, parent, false)
        // RTL Forced
        ViewCompat.setLayoutDirection(requireNotNull(binding).root, ViewCompat.LAYOUT_DIRECTION_RTL)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Marks the next view creation on this instance as a return from the back stack.
        isRestoredFromBackStack = true
    }

    override fun onResume() {
        super.onResume()
        handleKeyboardSize()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceWhenDarkModeSwitched(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set up before viewHandler, which is the reverse of the dialog base.
        initObservers()
        viewHandler(view, savedInstanceState)
    }

    /**
     * onViewStateRestored will be called when a Fragment returns from BackStack.
     */

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This also runs after onViewCreated on the first view creation, so subclasses can check
        // isRestoredFromBackStack to tell the two cases apart.
        super.onViewStateRestored(savedInstanceState)
        initBackStackObservers()
    }

    open fun defaultLoading(view: StateLayout) {
        setOnLoading(StateLayoutLoadingCallback(view))
    }

    open fun getInstanceWhenDarkModeSwitched(savedInstanceState: Bundle) {
        isDarkModeSwitched = savedInstanceState.getBoolean(DARK_MODE_KEY, false)
    }

    open fun initBackStackObservers() {

    }

    fun showLoadingDialog(show: Boolean = true) {
        if (show)
            // Uses plain show(), unlike the options-based call in the dialog base.
            dialogLoading.show()
        else
            dialogLoading.dismiss()
    }

    open fun initObservers() {
    }

    open fun saveInstanceWhenDarkModeSwitched(outState: Bundle) {
        outState.putBoolean(DARK_MODE_KEY, true)
    }

    open fun fragmentEnum(): ViewConfig {
        // Returned unless a subclass overrides it with its own ViewConfig.
        return AppFragmentEnum.DEFAULT
    }
}
