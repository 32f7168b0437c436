/*
 * Reads colours from the activity's theme into the shared StateLayoutDefaults object and builds
 * top- or bottom-anchored banner alerts. Because applyAlerterTheme writes into that shared object,
 * its values apply to any state layout that reads the defaults afterwards. buildAlerter sets fixed
 * title and text styles and turns off pulse and click animations, and showErrorAlert adds an error
 * background and icon to it before showing.
 */
package app.ui.common

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.tapadoo.alerter.Alerter
import ir.cynorix.common.R
import ir.cynorix.common.base.component.BaseActivity
import ir.cynorix.common.widget.stateLayout.StateLayoutLoadingBackgroundEnum
import ui.animation.StateLayoutDefaults

fun applyAlerterTheme(activity: Activity) {
    StateLayoutDefaults.run {
        loadingBackground = StateLayoutLoadingBackgroundEnum.NoBackground
        loadingBackgroundColor =
            Color.argb((0.5f * Color.alpha(activity.resolveThemeColor(android.R.attr.colorBackground))).toInt(), Color.red(activity.resolveThemeColor(android.R.attr.colorBackground)), Color.green(activity.resolveThemeColor(android.R.attr.colorBackground)), Color.blue(activity.resolveThemeColor(android.R.attr.colorBackground)))
        emptyBackgroundColor = activity.resolveThemeColor(android.R.attr.colorBackground)
        errorBackgroundColor = activity.resolveThemeColor(android.R.attr.colorBackground)
        animationDuration = 250L
    }
}

fun Activity.isDarkTheme(): Boolean {
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        else -> false
    }
}

fun BaseActivity<*>.showErrorAlert(message: String?) {
    buildAlerter(message)
        .setBackgroundResource(R.drawable.bg_alert_error)
        .setIcon(R.drawable.ic_error)
        .show()

}

fun FragmentActivity.buildAlerter(message: String?, title: String? = null, duration: Long? = null, alertPosition: Int? = null
): Alerter {
    "$message\n$title".logDebugWithDefaultTag("popMessage")

    return Alerter.create(this).run {
        // With no arguments the alert lasts 3000 ms and sits at the top.
        var alertDuration = duration ?: 3000L
        var position = alertPosition ?: Gravity.TOP

        // Any position other than Gravity.BOTTOM, such as CENTER or START, falls back to the top.
        if (position == Gravity.BOTTOM) {
            setLayoutGravity(Gravity.BOTTOM)
        } else {
            setLayoutGravity(Gravity.TOP)
        }
        enableIconPulse(false)
        setTitleAppearance(R.style.txt_title)
        setTextAppearance(R.style.txt_desc)
        enableClickAnimation(false)
        setDuration(alertDuration)
        // A null title or message leaves that field unset on the alert.
        title?.let { setTitle(title) }
        message?.let { setText(message) }
        // Returns the configured Alerter without showing it, so callers can add styling before
        // calling show().
        this
    }
}
