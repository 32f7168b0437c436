@file:JvmName("NavigationExtKt")

package ir.cynorix.common.ext

import app.ui.common.logDebugWithDefaultTag
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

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

/**
 * Hands each value stored for [key] in [savedStateHandle] (by default the current back stack
 * entry's) to [result] while this fragment's view lives; the key is removed when the view is
 * destroyed. Call it once the view exists (initBackStackObservers).
 */
fun <T> Fragment.getBackStackData(
    key: String,
    savedStateHandle: SavedStateHandle? = findNavController().currentBackStackEntry?.savedStateHandle,
    result: (T) -> Unit
) {
    savedStateHandle ?: return
    "getBackStackData key = $key value = ${savedStateHandle.get<Any?>(key)}".logDebugWithDefaultTag("BackStackData")
    viewLifecycleOwner.lifecycle.addObserver(BackStackDataLifecycleObserver(key, savedStateHandle))
    savedStateHandle.getLiveData<T>(key).observe(viewLifecycleOwner, GetBackStackDataObserver(key, result))
}
