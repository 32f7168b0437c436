/*
 * Adapts a function to a LiveData Observer that passes every value straight to it.
 */
package ir.cynorix.common.ext

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NavigationExtObserver1(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Matches any FunctionAdapter observer around an equal function, so removeObserver accepts a
     * fresh wrapper of it.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

}
