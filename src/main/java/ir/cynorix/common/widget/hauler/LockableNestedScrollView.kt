/*
 * NestedScrollView whose touch scrolling can be switched off with setScrollEnabled. While it is
 * disabled, it never intercepts touches from its children and it refuses the initial down event,
 * so it takes no part in that gesture.
 */
package ir.cynorix.common.widget.hauler

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    private var isScrollable: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.action) {
            // Only the down event is gated here. A gesture that was already claimed keeps
            // scrolling if the flag is cleared partway through it.
            MotionEvent.ACTION_DOWN -> isScrollable && super.onTouchEvent(ev)
            else -> super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isScrollable && super.onInterceptTouchEvent(ev)
    }

    fun setScrollEnabled(enabled: Boolean) {
        isScrollable = enabled
    }
}
