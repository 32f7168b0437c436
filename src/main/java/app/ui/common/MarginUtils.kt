package app.ui.common

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view gives up its layout space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * The view must already carry margin layout params, i.e. sit in a ViewGroup that gives them.
 */
fun setMarginStart(margin: Int, view: View) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart = margin
    view.requestLayout()
}

fun setMarginEnd(margin: Int, view: View) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = margin
    view.requestLayout()
}

/**
 * Adds a RelativeLayout rule such as RelativeLayout.CENTER_VERTICAL (15) or ALIGN_PARENT_END (21)
 * to a view inside a RelativeLayout.
 */
fun addRule(view: View, verb: Int) {
    (view.layoutParams as RelativeLayout.LayoutParams).addRule(verb)
    view.requestLayout()
}

/**
 * At a graph's start destination the page's tabs are shown; deeper in the graph they are hidden.
 */
fun applyStartDestinationMargin(tabs: View) = tabs.show()

fun applyInnerDestinationMargin(tabs: View) = tabs.hide()
