/*
 * Builds comparators that try each selector in turn and return the first non-zero result, with
 * nulls ordered before any value.
 */
package ndrive

fun <T> compareBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    require(selectors.size > 0)
    return Comparator { a, b ->
        var result = 0
        for (fn in selectors) {
            val diff = compareValues(fn(a), fn(b))
            if (diff != 0) {
                result = diff
                break
            }
        }
        result
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = when {
    // Identical references, including two nulls, compare as equal.
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any>).compareTo(b)
}
