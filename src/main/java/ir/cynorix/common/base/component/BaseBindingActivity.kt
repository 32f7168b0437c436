/*
 * The binding is non-null from onCreate until onDestroy; subclasses supply the inflater and set up
 * in viewHandler, which runs only after the binding's root becomes the content view.
 */
package ir.cynorix.common.base.component

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of SplashActivity: inflates the binding from getBindingInflater(), sets it as the content,
 * then runs viewHandler.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    var binding: VB? = null

    abstract fun getBindingInflater(): (inflater: LayoutInflater) -> VB

    abstract fun viewHandler(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBindingInflater().invoke(layoutInflater)
        setContentView(requireNotNull(binding).root)
        viewHandler(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after destroy so the activity stops holding its views.
        binding = null
    }
}
