/*
 * Turns setUserVisibleHint changes from an older pager, together with lifecycle calls, into
 * onFirstVisible, onVisible, onHide and onRestart hooks. A hint that arrives while the fragment is
 * resumed fires the hooks at once. A hint that arrives earlier sets fragmentVisible, so
 * onViewCreated fires them instead.
 */
package ir.cynorix.common.base.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

open class BaseFragmentPager : Fragment() {
    private var fragmentResume = false
    private var fragmentVisible = false
    private var fragmentOnCreated = false
    private var restart = true

    var fragmentIsFirstVisible = false

    override fun onResume() {
        super.onResume()
        // restart is true at first and after onDestroyView, and the base visible hooks clear it.
        // onRestart therefore fires only on a resume before the visible hooks have run for the
        // current view.
        if (restart && userVisibleHint) {
            onRestart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles the deferred case, where the hint became true before the view existed.
        if (!fragmentResume && fragmentVisible) {
            if (!fragmentIsFirstVisible) {
                onFirstVisible()
            }
            onVisible()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            fragmentResume = true
            fragmentVisible = false
            fragmentOnCreated = true
            if (!fragmentIsFirstVisible) {
                onFirstVisible()
            }
            onVisible()
        } else if (isVisibleToUser) {
            fragmentResume = false
            fragmentVisible = true
            fragmentOnCreated = true
        } else if (!isVisibleToUser && fragmentOnCreated) {
            onHide()
        }
    }

    open fun onFirstVisible() {
        fragmentIsFirstVisible = true
        restart = false
    }

    open fun onVisible() {
        fragmentIsFirstVisible = true
        restart = false
    }

    open fun onHide() {
        fragmentResume = false
        fragmentVisible = false
    }

    open fun onRestart() {
        onFirstVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        restart = true
    }
}
