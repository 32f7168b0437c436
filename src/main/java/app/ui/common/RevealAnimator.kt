package app.ui.common

import android.view.ViewAnimationUtils
import android.view.ViewGroup
import ir.cynorix.common.ext.RevealModel

@JvmOverloads
fun ViewGroup.circularShow(revealModel: RevealModel, animationDurationLong: Long = 350L) {
    // START reveals from the right edge, CENTER from the middle, and anything else from the left
    // edge, all at mid-height.
    val cx: Int = when (revealModel) {
        RevealModel.START -> this@circularShow.width
        RevealModel.CENTER -> this.width / 2
        else -> 0
    }
    val cy = when (revealModel) {
        RevealModel.START -> this@circularShow.height / 2
        RevealModel.CENTER -> this.height / 2
        else -> this.height / 2
    }
    // finalRadius is the radius of the circle of your final view


    val finalRadius = Math.hypot(width.toDouble(), height.toDouble()).toFloat()

    // create the animator for this view
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius)
    // Defaults to 350 ms.
    anim.duration = animationDurationLong
    // when this animation ends, the view is now on visible state and
    // it will stay visible
    anim.addListener(RevealShowListener(null, this))
    // make the view visible and start the animation
    anim.start()
}

/**
 * Shrinks from the diagonal down to 0. The listener then sets the view to INVISIBLE.
 */
@JvmOverloads
fun ViewGroup.circularHide(revealModel: RevealModel, animationDurationLong: Long = 350L) {
    val cx = when (revealModel) {
        RevealModel.START -> this@circularHide.width
        RevealModel.CENTER -> this.width / 2
        else -> 0
    }
    val cy = when (revealModel) {
        RevealModel.START -> this@circularHide.height / 2
        RevealModel.CENTER -> this.height / 2
        else -> this.height / 2
    }
    // initialRadius is the radius of the circle of your initial view
    val initialRadius = Math.hypot(width.toDouble(), height.toDouble()).toFloat()

    // create the animation
    val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0f)
    // Matches the show animation's 350 ms default.
    anim.duration = animationDurationLong

    // when this animation ends, the view is now invisible and
    // it will stay invisible
    anim.addListener(RevealHideListener(null, this))

    // start the animation
    anim.start()
}
