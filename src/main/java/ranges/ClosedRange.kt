/*
 * Minimal closed range over a comparable type, exposing its start and inclusive end.
 */
package ranges

interface ClosedRange<T : Comparable<T>> {
    val start: T

    val endInclusive: T
}
