/*
 * Companion extension helpers for strings and character sequences, exposed to Java as statics
 * through JvmStatic: blank checks, region and prefix matching with optional case folding,
 * repetition, replace-all, decoding bytes with Charsets.UTF_8 and null-aware
 * case-insensitive equality. The case-ignoring prefix checks build on regionMatchesWith, and
 * replaceAll relies on kotlin.text indexOf to locate matches.
 */
package ndrive

open class TextUtils2:vg4() {
    companion object{
        @JvmStatic
        fun CharSequence.isBlank(): kotlin.Boolean {
            // An empty sequence counts as blank; otherwise every character must be whitespace
            // according to CharClassifier.
            return length == 0 || indices.all { this[it].isWhitespace() }
        }

        @JvmStatic
        fun String.regionMatchesWith(thisOffset: kotlin.Int, other: String, otherOffset: kotlin.Int, length: kotlin.Int, ignoreCase: kotlin.Boolean): kotlin.Boolean =
                if (!ignoreCase) (this as java.lang.String).regionMatches(thisOffset, other, otherOffset, length)
                else (this as java.lang.String).regionMatches(ignoreCase, thisOffset, other, otherOffset, length)

        /**
         * Builds n copies: "x".repeat(3) fills a char array with 'x', and "ab".repeat(3) appends
         * three times to give "ababab".
         */
        @JvmStatic
        fun CharSequence.repeat(n: kotlin.Int): String {
            when {
                n < 0       -> throw IllegalArgumentException("Count 'n' must be non-negative, but was $n.")
                n == 0      -> return ""
                n == 1      -> return this.toString()
            }
            when (length) {
                // An empty receiver yields an empty string for any non-negative count.
                0               -> return ""

                1               -> {
                    val char = this[0]
                    return String(CharArray(n) { char })
                }

                else            -> {
                    // Presized to the exact result length, so the builder never has to grow.
                    val sb = StringBuilder(n * length)
                    for (i in 1..n)
                        sb.append(this)
                    return sb.toString()
                }
            }
        }

        /**
         * Replaces every non-overlapping match case-sensitively, left to right; for "aXbXc" with
         * "X" to "-", matches at 1 and 3 append "a-" and "b-", the next search returns -1, and the
         * tail "c" gives "a-b-c".
         */
        @JvmStatic
        fun String.replaceAll(oldValue: String, newValue: String): String {
            var occurrenceIndex = indexOf(oldValue, 0, false)
            // With no match the receiver itself comes back, and nothing is allocated.
            if (occurrenceIndex < 0) return this

            val oldValueLength = oldValue.length
            // an empty oldValue still has to advance the search
            val searchStep = if (oldValueLength >= 1) oldValueLength else 1
            // The hint covers a single replacement; the builder grows when there are more.
            val newLengthHint = length - oldValueLength + newValue.length
            // A found oldValue is never longer than the receiver, so a negative hint means the Int
            // sum wrapped around.
            if (newLengthHint < 0) throw OutOfMemoryError()
            val sb = StringBuilder(newLengthHint)

            var i = 0
            do {
                sb.append(this, i, occurrenceIndex).append(newValue)
                // Copying resumes after the match; with an empty oldValue this equals the match
                // index, so no characters are skipped.
                i = occurrenceIndex + oldValueLength
                // An empty oldValue also matches at the end of the string, and stopping there
                // keeps the search in range.
                if (occurrenceIndex >= length) break
                // The search always moves forward by at least one, so no later match can sit at
                // index 0; the > 0 test ends the loop when indexOf returns -1.
                occurrenceIndex = indexOf(oldValue, occurrenceIndex + searchStep, false)
            } while (occurrenceIndex > 0)
            // Appends whatever follows the last match.
            return sb.append(this, i, length).toString()
        }

        /**
         * Without ignoreCase this is Java's startsWith at an offset; with it, the whole prefix is
         * compared as a case-folded region.
         */
        @JvmStatic
         fun String.startsWithAt(toString: String, startIndex: kotlin.Int, ignoreCase: kotlin.Boolean): kotlin.Boolean =
          if (!ignoreCase) (this as java.lang.String).startsWith(toString, startIndex) else regionMatchesWith(startIndex, toString, 0, toString.length, ignoreCase)

        @JvmStatic
         fun String.startsWithIgnoring(toString: String, ignoreCase: kotlin.Boolean): kotlin.Boolean =
          if (!ignoreCase) (this as java.lang.String).startsWith(toString) else regionMatchesWith(0, toString, 0, toString.length, ignoreCase)

        @JvmStatic
         fun ByteArray.toUtf8String(): String = String(this, Charsets.UTF_8)

        /**
         * Two nulls count as equal, and a null receiver never equals a non-null string.
         */
        @JvmStatic
        fun String?.equalsIgnoreCaseNullable(other: String?): kotlin.Boolean {
            if (this == null) {
                return other == null
            }
            return (this as java.lang.String).equalsIgnoreCase(other)
        }

        @JvmStatic
        @JvmName("equalsIgnoreCaseNullableOf")
        fun equalsIgnoreCaseNullable(first: String?, second: String?): kotlin.Boolean = first.equalsIgnoreCaseNullable(second)

        @JvmStatic
        fun isNotEmpty(text: CharSequence?): kotlin.Boolean = !text.isNullOrEmpty()

    }
}
