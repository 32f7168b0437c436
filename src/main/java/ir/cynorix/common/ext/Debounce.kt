package ir.cynorix.common.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Returns a function that runs action in scope delayMillis after a call, unless the returned
 * function is called again before then.
 */
@Suppress("UNCHECKED_CAST")
fun <T> debounce(delayMillis: Long, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit =
    DebounceInvoker(Ref.ObjectRef<Job?>(), scope, delayMillis) { action(it as T) }
