/*
 * An animator listener for a showing reveal. It calls MarginUtils.onRevealStart when the animation
 * starts. When it ends, it calls MarginUtils.onRevealShown and then runs the optional endAction.
 */
package app.ui.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

class RevealShowListener
(private val endAction: (() -> Unit)?, group: ViewGroup) :
    AnimatorListenerAdapter() {

    private val target: View = group

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        MarginUtils.onRevealStart(target)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        MarginUtils.onRevealShown(target)
        endAction?.invoke()
    }

}
