/*
 * Small collection and number helpers: q gives a list view of an array, x the read-only form of a
 * list (the shared empty list or a one-element list when it has fewer than two elements), and d
 * checks that a radix is one Character.digit accepts, returning it.
 */
package ndrive

object sx1 {
    @JvmStatic
    fun <T> q(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> x(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }

    @JvmStatic
    fun d(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
