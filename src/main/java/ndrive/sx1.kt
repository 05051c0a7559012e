/*
 * Small collection and number helpers: q gives a list view of an array, and d checks that a radix
 * is one Character.digit accepts, returning it.
 */
package ndrive

object sx1 {
    @JvmStatic
    fun <T> q(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun d(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
            throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        }
        return radix
    }
}
