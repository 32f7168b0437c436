/*
 * Orders comparable values naturally by delegating to a.compareTo(b), and reverses to
 * DescendingComparator.
 */
package comparators

object AscendingComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    /**
     * Returns the shared DescendingComparator object rather than wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}
