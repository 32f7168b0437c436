package ir.cynorix.common.ext

import androidx.lifecycle.Observer

/**
 * کلاسی جهت ارسال هر مقدار جدید لایو دیتا به تابع دریافت‌کننده.
 */
class ObserveFreshlyObserver<T>(private val onChangedAction: (T) -> Unit) : Observer<T> {
    /**
     * Every emitted value, including a repeat, goes to the action unchanged.
     */
    override fun onChanged(value: T) {
        onChangedAction(value)
    }
}
