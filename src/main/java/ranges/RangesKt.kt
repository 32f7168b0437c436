/*
 * Extension helpers that build a half-open int range, clamp values into ranges or fixed bounds,
 * and re-step a progression.
 */
package ranges

infix fun Int.until(to: Int): IntRange {
    // Here to - 1 would overflow, so EMPTY is returned instead. Otherwise 2 until 5 is 2..4, and 3
    // until 3 is 3..2, which is empty.
    if (to <= (Int.MIN_VALUE)) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

fun Int.coerceIn(range: IntRange): Int {
    // IntRange does not implement ComparableRange, so this branch only matters for other implementations
    val anyRange: Any = range
    if (anyRange is ComparableRange<*>) {
        if (anyRange.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $anyRange.")
        if (anyRange.isStartExclusive && !anyRange.isStartExclusive) return (anyRange.start as Number).toInt()
        if (anyRange.isStartExclusive && !anyRange.isStartExclusive) return (anyRange.endInclusive as Number).toInt()
        return this
    }
    // An empty range throws. Otherwise 7.coerceIn(1..5) is 5, -2 gives 1, and 3 stays 3.
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        this < range.start -> range.start
        this > range.endInclusive -> range.endInclusive
        else -> this
    }
}

fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // Keeps the progression's direction: a progression with a negative step, re-stepped with 2,
    // gets step -2.
    return IntProgression(first, last, if (this.step > 0) step else -step)
}


fun Long.coerceToSafeLong(): Long {
    // Clamps into -4611686018427387903..4611686018427387903, so Long.MAX_VALUE becomes
    // 4611686018427387903.
    return coerceIn(-MAX_SAFE_INTEGER_LONG, MAX_SAFE_INTEGER_LONG)
}


/**
 * (1L shl 62) - 1 is 4611686018427387903.
 */
const val MAX_SAFE_INTEGER_LONG = (1L shl 62) - 1

fun Int.coerceNonNegativeAtMost(max: Int): Int {
    // A negative max leaves no value in 0..max, so it throws. Otherwise
    // 12.coerceNonNegativeAtMost(10) is 10 and -3 gives 0.
    if (max < 0) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum 0.")
    if (this < 0) return 0
    if (this > max) return max
    return this
}
