/*
 * An animator listener for a hiding reveal. It calls MarginUtils.onHideStart when the animation
 * starts. When it ends, it makes the group INVISIBLE and then runs the optional endAction.
 */
package app.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

class RevealHideListener
(private val endAction: (() -> Unit)?, group: ViewGroup) :
    AnimatorListenerAdapter() {

    private val target: View = group

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        MarginUtils.onHideStart(target)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        target.visibility = View.INVISIBLE
        endAction?.invoke()
    }

}
