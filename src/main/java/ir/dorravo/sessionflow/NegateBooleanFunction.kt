/*
 * Returns the opposite of its Boolean argument, as a function object.
 */
package ir.dorravo.sessionflow

internal object NegateBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = !it
}
