/*
 * Returns its Boolean argument unchanged, as a Boolean function object.
 */
package ir.dorravo.sessionflow

internal object IdentityBooleanFunction : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
