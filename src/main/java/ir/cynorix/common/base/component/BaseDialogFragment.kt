/*
 * Builds a titleless, transparent dialog from a view binding inflated with the activity's theme,
 * forces right-to-left layout, and widens the root to 90% of the screen each time it resumes. A
 * loading dialog follows ApiStates.apiLoading once initObservers runs, and onAttach must first
 * have set appLiveData. Saving state always stores a true dark-mode flag, so a dialog rebuilt from
 * saved state reads it back in onCreate and pops itself off the navigation back stack in
 * onViewCreated.
 */
package ir.cynorix.common.base.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import ir.cynorix.common.presentation.LoadingDialog
import app.api.state.ApiStates
import app.ui.common.screenWidth

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    var binding: VB? = null
    /**
     * Called with the themed inflater, a null parent and false. A null return makes onCreateView
     * throw through requireNotNull.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB?

    private val dialogLoading by lazy { LoadingDialog(requireContext()) }
    lateinit var activityContext: AppCompatActivity
    lateinit var appLiveData: ApiStates
    var isDarkModeSwitched: Boolean = false

    private val DARK_MODE_KEY: String = "DARK_MODE_KEY"

    abstract fun viewHandler(view: View, savedInstanceState: Bundle?)

    private fun defaultObservers() {
        appLiveData.apiLoading.observe(this) {
            // A null load counts as false, so the loading dialog is dismissed.
            showLoadingDialog(it.load ?: false)
        }
    }

    private fun showLoadingDialog(show: Boolean = true) {
        if (show)
            dialogLoading.showWithOptions(false, false)
        else
            dialogLoading.dismiss()
    }

    open fun getInstanceWhenDarkModeSwitched(savedInstanceState: Bundle) {
        // Defaults to false when the key is absent.
        isDarkModeSwitched = savedInstanceState.getBoolean(DARK_MODE_KEY, false)
    }

    open fun initObservers() {
        defaultObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        this.activityContext = context as AppCompatActivity
        // initObservers reads appLiveData, so it must run after this assignment. onViewCreated
        // meets that order.
        this.appLiveData = ApiStates
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            getInstanceWhenDarkModeSwitched(savedInstanceState)

        // The same window settings are applied in onCreateDialog, which covers the case where no
        // dialog exists yet at this point.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val createdDialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before content is set, so it is done right after
        // creation.
        createdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        createdDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return createdDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Views are inflated against the activity's theme rather than the inflater passed in.
        val contextThemeWrapper: Context = ContextThemeWrapper(activity, activity?.theme)
        val localInflater = LayoutInflater.from(contextThemeWrapper)

        binding = bindingInflater.invoke(localInflater, null, false)

        // RTL Forced
        ViewCompat.setLayoutDirection(requireNotNull(binding).root, ViewCompat.LAYOUT_DIRECTION_RTL)

        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.setCancelable(true)

        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the loading dialog so it does not outlive the view, then drops the binding to
        // release its views.
        dialogLoading.dismiss()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.apply {
            // Truncates, for example a width of 1081 gives 972.9, which becomes 972.
            val desiredWidth = (screenWidth() * 0.9).toInt()
            layoutParams.width = desiredWidth
            requestLayout()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always writes true, so any later restore from this bundle counts as a dark-mode switch.
        saveInstanceWhenDarkModeSwitched(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHandler(view, savedInstanceState)
        // Runs after viewHandler, so subclass setup still happens before the dialog pops itself.
        if (isDarkModeSwitched) {
            // Throws if the dialog has no NavController.
            findNavController().popBackStack()
        }
        initObservers()
    }

    open fun saveInstanceWhenDarkModeSwitched(outState: Bundle) {
        outState.putBoolean(DARK_MODE_KEY, true)
    }
}
