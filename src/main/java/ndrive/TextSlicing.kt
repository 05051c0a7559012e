/*
 * Static character helpers that mirror the standard first, take and dropLast operations and are
 * exposed to Java callers through JvmStatic.
 */
package ndrive

open class TextSlicing {
    companion object {
        @JvmStatic
        fun firstChar(sequence: CharSequence): Char {
            if (sequence.length == 0) {
                throw NoSuchElementException("Char sequence is empty.")
            }
            return sequence[0]
        }

        @JvmStatic
        fun takeChars(s: String, n: Int): String {
            if (n < 0) {
                throw IllegalArgumentException("Requested character count $n is less than zero.")
            }
            val length = s.length
            // n is clamped to the length, so takeChars("abc", 5) returns "abc".
            return s.substring(0, if (n > length) length else n)
        }

        /** Drops the last character; an empty string stays empty. */
        @JvmStatic
        fun dropLastChars(s: String): String {
            // For "abc", count is 2 and the result is "ab"; for "", count is -1, which is clamped
            // to 0.
            val count = s.length - 1
            return takeChars(s, if (count < 0) 0 else count)
        }
    }
}
