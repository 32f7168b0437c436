/*
 * Debounces calls: each invoke cancels the pending job in the shared reference and launches one
 * that runs action after delay ms.
 */
package ir.cynorix.common.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceInvoker(
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delay: Long,
    private val action: (parameter: Any?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(parameter: Any?) {
        // With delay 300, calls at 0 and 100 ms run action once, at 400 ms, with the second
        // parameter.
        job.element?.cancel()
        job.element = scope.launch {
            delay(delay)
            action(parameter)
        }
    }
}
