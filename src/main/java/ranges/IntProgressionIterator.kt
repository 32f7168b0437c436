/*
 * Iterates ints from first toward end by step, returning end as the last value.
 */
package ranges

import java.util.NoSuchElementException

internal class IntProgressionIterator(first: Int, private val end: Int, private val step: Int) :
    IntIterator() {
    private var next: Int
    private var inRange: Boolean

    init {
        // A positive step needs first <= end, and any other step needs first >= end. For example,
        // 1 to 3 by 1 yields 1, 2, 3, while 5 to 3 by 1 yields nothing.
        inRange = if (step > 0) first <= end else first >= end
        next = if (inRange) first else end
    }

    override fun hasNext(): Boolean {
        return inRange
    }

    override fun nextInt(): Int {
        val value = next
        // Returning end clears inRange, and any further call throws NoSuchElementException.
        if (value == end) {
            if (inRange) {
                inRange = false
                return value
            }

            throw NoSuchElementException()
        }

        next = next + step
        return value
    }


}
