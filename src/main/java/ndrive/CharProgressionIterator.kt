/*
 * Yields chars from first toward last, moving by step each time, like a char progression.
 */
package ndrive

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    var hasNextValue: Boolean

    var next: Int

    val lastValue: Int = last.code

    override fun hasNext(): Boolean = hasNextValue
    override fun nextChar(): Char {
        val current = next
        // Iteration ends only on reaching lastValue, e.g. 'a' to 'e' with step 2 yields a, c, e.
        if (current == lastValue) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            next += step
        }

        return current.toChar()
    }

    init {
        hasNextValue = if (step > 0) first <= last else first >= last
        // For an empty progression, next is set to last, and hasNext stays false.
        next = if (hasNextValue) first.code else last.code
    }
}
