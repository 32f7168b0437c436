/*
 * Hides a view once its animation ends.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import ir.cynorix.common.widget.stateLayout.StateLayout

class VisibilityAnimatorListener(
    val view: View,
    val stateLayout: StateLayout
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The content view becomes INVISIBLE and keeps its layout space; any other view becomes
        // GONE and frees it.
        view.visibility = if (view == stateLayout.contentView) View.INVISIBLE else View.GONE
    }
}
