@file:JvmName("NavigationExtKt")

package ir.cynorix.common.ext

import app.ui.common.logDebugWithDefaultTag
import androidx.navigation.NavController

/**
 * فانکشنی جهت ذخیره مقدار [value] برای کلید [key] در [androidx.lifecycle.SavedStateHandle] مقصد [destinationId] یا در صورت نبود آن، مقصد قبلی بک استک.
 *
 * @param destinationId شناسه مقصدی که مقدار در آن ذخیره خواهد شد.
 * @param pop در صورت true پس از ذخیره، بک استک pop می‌شود.
 */
fun NavController.setBackStackData(
    key: String,
    value: Any?,
    destinationId: Int? = null,
    pop: Boolean = true
) {
    "setBackStackData key = $key value = $value".logDebugWithDefaultTag("BackStackData")
    // With an id, that entry receives the value and popping stops at it; getBackStackEntry throws
    // if the id is absent.
    destinationId?.let {
        "setBackStackData destination = ${
                getBackStackEntry(it).destination.label
            }".logDebugWithDefaultTag("BackStackData")
        getBackStackEntry(it).savedStateHandle[key] = value
        if (pop)
            popBackStack(it, false)
    } ?: run {
        previousBackStackEntry?.savedStateHandle?.set(key, value)
        "setBackStackData destination = ${
                previousBackStackEntry?.destination?.label
            } key = $key value = ${
                previousBackStackEntry?.savedStateHandle?.get<Any?>(key)
            }".logDebugWithDefaultTag("BackStackData")
        if (pop)
            popBackStack()
    }
}
