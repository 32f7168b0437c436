/*
 * A generic r0_2 whose one method, L, takes a ContinuationImpl and may return any value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ic

import kotlin.coroutines.jvm.internal.ContinuationImpl

public interface z_2<T> : r0_2 {
    public fun L(continuation: ContinuationImpl): Any?
}
