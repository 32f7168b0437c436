package ir.cynorix.common.utils.behaviour

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * A special implementation of [HideBottomViewOnScrollBehavior].
 *
 * When scrolling down, the view slides down only while the target [NestedScrollView] can still
 * scroll further down; otherwise it slides up.
 *
 * @param V The [View] that implements [HideBottomViewOnScrollBehavior].
 */
class HideBottomViewOnScrollBehaviorModified<V : View> : HideBottomViewOnScrollBehavior<V> {
    /** Default constructor for [HideBottomViewOnScrollBehaviorModified]. */
    constructor()

    /** Constructor used from layout file for [HideBottomViewOnScrollBehaviorModified]. */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Positive dyConsumed means the content moved toward its end, negative toward its start;
        // zero changes nothing. Targets other than NestedScrollView always slide up.
        if (dyConsumed > 0) {
            (target as? NestedScrollView)?.let { nestedScrollView ->
                if (nestedScrollView.canScrollVertically(1)) {
                    // Hides only while more content lies below; at the bottom the view slides back
                    // up.
                    slideDown(child)
                } else {
                    slideUp(child)
                }
            } ?: slideUp(child)
        } else if (dyConsumed < 0) {
            slideUp(child)
        }
    }
}
