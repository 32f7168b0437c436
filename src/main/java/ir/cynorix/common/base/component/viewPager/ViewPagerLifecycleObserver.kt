/*
 * Cleans up a pager when the observed lifecycle is destroyed: it clears the adapter, detaches the
 * tab mediator, then unregisters itself so the cleanup runs once.
 */
package ir.cynorix.common.base.component.viewPager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager2.widget.ViewPager2
import app.ui.common.logDebugWithDefaultTag
import com.google.android.material.tabs.TabLayoutMediator

internal class ViewPagerLifecycleObserver(
    private val viewPager: ViewPager2?,
    private val tabLayoutMediator: TabLayoutMediator?,
    private val lifecycle: Lifecycle,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Either part may be null, and a null part is skipped.
        viewPager?.adapter = null
        tabLayoutMediator?.detach()
        "destroyed".logDebugWithDefaultTag("ViewPagerExt")
        lifecycle.removeObserver(this)
    }

}
