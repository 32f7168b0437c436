/*
 * Adds an emptiness check and an exclusive-start flag to ClosedRange, both read by coerceIn.
 */
package ranges

interface ComparableRange<T : Comparable<T>> : ClosedRange<T> {
    fun isEmpty(): Boolean

    val isStartExclusive: Boolean
}
