/*
 * Arithmetic for progressions: the last element actually reached when stepping from start toward
 * end.
 */
package ndrive

object ProgressionMath {
    private fun mod(a: Int, b: Int): Int {
        val m = a % b
        return if (m >= 0) m else m + b
    }

    private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

    /** The last value of the progression start..end by step (step must not be 0). */
    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
