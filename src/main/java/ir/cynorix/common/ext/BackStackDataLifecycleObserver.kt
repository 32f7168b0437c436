/*
 * Clears one SavedStateHandle entry when the watched lifecycle is destroyed; getBackStackData
 * attaches it to the fragment's view lifecycle so a value is not redelivered to a later view.
 */
package ir.cynorix.common.ext

import app.ui.common.logDebugWithDefaultTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle

/**
 * کلاسی جهت حذف مقدار ذخیره شده برای [key] از [SavedStateHandle] هنگام رویداد ON_DESTROY.
 */
class BackStackDataLifecycleObserver(
    private val key: String,
    private val savedStateHandle: SavedStateHandle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event leaves the value stored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            "getBackStackData remove key = $key".logDebugWithDefaultTag("BackStackData")
            savedStateHandle.remove<Any?>(key)
        }
    }
}
