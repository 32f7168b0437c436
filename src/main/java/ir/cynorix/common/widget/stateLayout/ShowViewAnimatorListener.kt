/*
 * Makes a view visible as soon as an animation starts, so a fade-in from zero alpha can be seen.
 */
package ir.cynorix.common.widget.stateLayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Show specific view
 */
class ShowViewAnimatorListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
