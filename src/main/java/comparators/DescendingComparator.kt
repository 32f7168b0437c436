/*
 * Orders comparable values in reverse by swapping operands, so compare(1, 2) returns positive.
 */
package comparators

object DescendingComparator : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    /**
     * Reversing yields the shared AscendingComparator, so reversing twice returns the same
     * ordering.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
