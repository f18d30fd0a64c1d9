package kotlin.comparisons

import kotlin.SinceKotlin

/**
 * Compares two nullable values; null is considered less than any value.
 */
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // The identity check runs first, so two nulls compare equal (0).
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns the greater of two values.
 */
@SinceKotlin("1.1")
public fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    // On a tie the first argument is returned.
    return if (a >= b) a else b
}

/**
 * Returns a comparator that imposes the reverse of the natural ordering.
 */
public fun <T: Comparable<T>> reverseOrder(): Comparator<T> {
    // Swapping the operands reverses the order, so sorting 1, 3, 2 yields 3, 2, 1.
    return Comparator<T> { a, b -> b.compareTo(a) }
}

/**
 * Creates a comparator that uses [comparator] first and falls back to [other] when values compare equal.
 */
public fun <T> then(comparator: Comparator<T>, other: Comparator<in T>): Comparator<T>
        = Comparator { a: T, b: T -> comparator.compare(a, b).takeIf { it != 0 } ?: other.compare(a, b) }
