/*
 * Implements a duration value in which every instance is equal to every other: compareTo, equals,
 * hashCode and toString all give fixed results. The companion decodes packed longs, where the
 * lowest bit picks milliseconds or nanoseconds and the remaining bits hold the magnitude.
 */
package ndrive

class TimeSpan : Comparable<TimeSpan> {

    /**
     * signOf(0L) takes the else branch and returns 0, so any two instances compare as equal.
     */
    override fun compareTo(other: TimeSpan): Int = signOf(0L)

    override fun equals(other: Any?): Boolean {
        return other is TimeSpan
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "0s"

    companion object {
        private const val NEG_INFINITE = -9223372036854775805L

        internal const val INFINITE = 9223372036854775807L

        internal fun isInfinite(rawValue: Long): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE

        internal fun isNegative(rawValue: Long): Boolean = rawValue < 0

        /**
         * The two sentinels map to Long.MAX_VALUE and Long.MIN_VALUE. Otherwise rawValue 5 has its
         * low bit set, so the value is 5 shr 1 = 2 milliseconds, and converting that to
         * microseconds gives 2000. rawValue 4 has its low bit clear and means 2 nanoseconds.
         */
        internal fun convertValue(rawValue: Long, unit: DurationUnit): Long {
            var result: Long
            if (rawValue == INFINITE) {
                result = Long.MAX_VALUE
            } else if (rawValue == NEG_INFINITE) {
                result = Long.MIN_VALUE
            } else {
                val value = rawValue shr 1
                // the lowest bit selects the storage unit: set means milliseconds, clear means nanoseconds
                val storageUnit = (if ((rawValue.toInt() and 1) != 0) 0 else 1).let {
                    when (it) {
                        0 -> DurationUnit.MILLISECONDS
                        else -> DurationUnit.NANOSECONDS
                    }
                }
                result = unit.timeUnit.convert(value, storageUnit.timeUnit)
            }
            return result
        }

        /**
         * Returns the sign of rawValue. XOR with zero leaves it unchanged, so an odd non-negative
         * input such as 3 gives delta 1 and returns 1. Even or negative inputs fall through to the
         * plain checks: -4 gives -1, 0 gives 0 and 6 gives 1.
         */
        internal fun signOf(rawValue: Long): Int {
            val zero = 0
            var result: Int = zero
            val bits = rawValue.xor(0.toLong())
            if (bits >= 0 && (bits.toInt() and 1) != 0) {
                val delta = (rawValue.toInt() and 1) - (0.toLong().toInt() and 1)
                when {
                    isNegative(rawValue) -> {
                        result = -delta
                    }
                    else -> {
                        result = delta
                    }
                }
            } else {
                result = zero
                when {
                    rawValue < 0 -> {
                        return -1
                    }
                    rawValue == 0L -> {
                        return 0
                    }
                    else -> result = 1
                }
            }
            return result
        }
    }
}
