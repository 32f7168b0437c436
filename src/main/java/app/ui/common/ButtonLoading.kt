package app.ui.common

import com.google.android.material.button.MaterialButton

/**
 * Marks a button busy while its request runs: it takes no taps until clearLoading.
 */
fun MaterialButton.setLoading() {
    isEnabled = false
}

fun MaterialButton.clearLoading() {
    isEnabled = true
}
