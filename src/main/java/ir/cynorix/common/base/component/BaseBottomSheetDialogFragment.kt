package ir.cynorix.common.base.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.api.state.ViewConfig
import ir.cynorix.common.R
import ir.cynorix.common.base.other.LoadingEnum
import ir.cynorix.common.presentation.LoadingDialog
import ir.cynorix.common.utils.state.AppFragmentEnum
import ir.cynorix.common.widget.stateLayout.StateLayout
import ui.dialog.LoadingListener
import ui.dialog.StateLayoutLoadingCallback

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    LoadingListener {
    /**
     * Set in onAttach, so reading it earlier, for example from handleKeyboardSize, throws. The
     * host must be a BaseActivity or the cast in onAttach fails.
     */
    lateinit var activityContext: BaseActivity<*>
    /**
     * Non-null only from onCreateView until onDestroyView, so the views are not held after they
     * are destroyed.
     */
    var binding: VB? = null

    /**
     * save instance for dark mode switches - it must be true if dark mode switched and
     * false if don't
     */
    private val DARK_MODE_KEY = "DARK_MODE_KEY"
    var isDarkModeSwitched: Boolean = false

    //region loading listener & create loading dialog
    private var onLoading: ((Boolean, LoadingEnum) -> Unit)? = null
    fun getOnLoading() = onLoading
    var hasCancelable = true
        set(value) {
            // The dialog exists only after onCreateDialog. Before that, the value is stored in
            // this fragment and applied there. Inside apply these calls reach the Dialog, not
            // this fragment's setCancelable, so there is no recursion.
            super.setCancelable(value)
            dialog?.apply {
                setCancelable(value)
                setCanceledOnTouchOutside(value)
            }
            field = value
        }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        hasCancelable = cancelable
    }

    /**
     * Created on first use. requireContext() throws if that happens while detached.
     */
    private val dialogLoading by lazy {
        LoadingDialog(requireContext())
    }

    override fun setOnLoading(onLoading: ((Boolean, LoadingEnum) -> Unit)?) {
        this.onLoading = onLoading
    }

    /**
     * @param [view] state layout that shows the loading
     */
    open fun defaultLoading(view: StateLayout) {
        setOnLoading(StateLayoutLoadingCallback(view))
    }
    //endregion

    //region lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = (context as BaseActivity<*>)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.also {
            getInstanceWhenDarkModeSwitched(it)
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancel flags come from hasCancelable, which may have been set before this dialog
        // existed.
        return BottomSheetDialog(requireContext(), R.style.app_theme_sheet).apply {
            setCancelable(hasCancelable)
            setCanceledOnTouchOutside(hasCancelable)
            setOnDismissListener {
                dismissListener()
            }
            setOnShowListener {
                showListener()
            }
        }
    }
    open fun getInstanceWhenDarkModeSwitched(savedInstanceState: Bundle) {
        isDarkModeSwitched = savedInstanceState.getBoolean(DARK_MODE_KEY, false)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val ctw = ContextThemeWrapper(requireContext(), R.style.app_theme_sheet)
        // The inflater is cloned with the sheet theme so the inflated views use it rather than the
        // host activity's theme.
        binding = getBindingInflater().invoke(inflater.cloneInContext(ctw), container, false)
        // Forces right-to-left layout whatever the device locale.
        ViewCompat.setLayoutDirection(requireNotNull(binding).root, View.LAYOUT_DIRECTION_RTL)
        return requireNotNull(binding).root

    }

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        viewHandler(view, savedInstanceState)
        // Runs after viewHandler, so subclass setup still happens before the sheet closes itself.
        if (isDarkModeSwitched) {
            /**
             * close fragment on dark mode changes
             */
            dismiss()
            findNavController().popBackStack()
        }
    }

    open fun initObservers() {}
    abstract fun viewHandler(view: View, savedInstanceState: Bundle?)
    open fun dismissListener() {}
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }
    open fun showListener() {}
    override fun onResume() {
        super.onResume()
        handleKeyboardSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * applies [ViewConfig.isFullScreen] and [ViewConfig.resizeInputMode] of [fragmentEnum]
     * to the window insets helper on every resume
     * */
    private fun handleKeyboardSize() {
        activityContext.windowInsetsHelper.updateFullScreen(fragmentEnum().isFullScreen)
        activityContext.windowInsetsHelper.updateResizeInputMode(fragmentEnum().resizeInputMode)
    }

    /**
     * save instance for dark mode switches
     * */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceWhenDarkModeSwitched(outState)
    }

    open fun saveInstanceWhenDarkModeSwitched(outState: Bundle) {
        // Always stores true, so any restore from saved state sets isDarkModeSwitched and closes
        // the sheet, unless a subclass overrides this.
        outState.putBoolean(DARK_MODE_KEY, true)
    }

    /**
     * override this method and change view details if it's necessary
     * @return view details about screen >> [ViewConfig]
     */
    open fun fragmentEnum(): ViewConfig = AppFragmentEnum.DEFAULT

    /**
     * don't forget to call [super.onDestroy] in your inherited classes
     */
    override fun onDestroy() {
        super.onDestroy()
        onDismiss?.invoke()
    }

    /**
     * callback invoked in [onDestroy]
     */
    private var onDismiss: (() -> Unit)? = null
}
