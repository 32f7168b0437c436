package ir.cynorix.delta.presentation.main

import androidx.viewbinding.ViewBinding
import app.ui.common.showErrorAlert
import ir.cynorix.common.base.component.BaseActivity

/**
 * The app's activity base: a BaseActivity that shows API error messages as an alert.
 */
abstract class BaseAppActivity<VB : ViewBinding> : BaseActivity<VB>() {

    fun showMessage(message: String?) {
        showErrorAlert(message)
    }
}
