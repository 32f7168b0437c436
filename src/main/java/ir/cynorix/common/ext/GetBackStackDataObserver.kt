package ir.cynorix.common.ext

import app.ui.common.logDebugWithDefaultTag
import androidx.lifecycle.Observer

/**
 * کلاسی جهت لاگ گیری و ارسال مقدار دریافتی از SavedStateHandle به تابع [result].
 */
class GetBackStackDataObserver<T>(private val key: String, private val result: (data: T) -> Unit) :
    Observer<T> {
    /**
     * Logs each value under the BackStackData tag before handing it unchanged to result.
     */
    override fun onChanged(value: T) {
        "getBackStackData observeFreshly key = $key value = $value".logDebugWithDefaultTag("BackStackData")
        result(value)
    }
}
