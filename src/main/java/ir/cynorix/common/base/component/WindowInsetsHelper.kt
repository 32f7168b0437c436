/*
 * Each call writes straight to the activity's window, so the last call wins; the helper keeps no
 * state of its own.
 */
package ir.cynorix.common.base.component

import android.app.Activity
import android.view.WindowManager

/**
 * Applies a screen's full-screen and keyboard resize settings to the activity window.
 */
class WindowInsetsHelper(private val activity: Activity) {

    fun updateFullScreen(fullScreen: Boolean) {
        if (fullScreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun updateResizeInputMode(resize: Boolean) {
        // False selects pan, so the window is not resized while the keyboard shows.
        activity.window.setSoftInputMode(
            if (resize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
