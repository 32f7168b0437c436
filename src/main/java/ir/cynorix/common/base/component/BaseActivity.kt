package ir.cynorix.common.base.component

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base for view-binding activities that host BaseFragments: inflates the binding, sets it as the
 * content, then runs initObservers and viewHandler.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    var binding: VB? = null
    abstract val bindingInflater: (LayoutInflater) -> VB

    /**
     * Fragments apply their full-screen and keyboard settings through this on resume.
     */
    val windowInsetsHelper by lazy { WindowInsetsHelper(this) }

    abstract fun viewHandler(savedInstanceState: Bundle?)

    open fun initObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(binding).root)
        initObservers()
        viewHandler(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
