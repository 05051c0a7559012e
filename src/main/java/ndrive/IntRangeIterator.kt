/*
 * Steps from first toward finalElement by a positive or negative step, including finalElement
 * itself. An empty progression starts with hasNextValue false.
 */
package ndrive

import java.util.NoSuchElementException

class IntRangeIterator(first: Int, @JvmField val finalElement: Int, @JvmField val step: Int) : IntIterator() {
    @JvmField
    var hasNextValue: Boolean = if (step > 0) first <= finalElement else first >= finalElement

    @JvmField
    var nextValue: Int = if (!hasNextValue) finalElement else first

    /**
     * finalElement must be hit exactly. Reaching it clears hasNextValue instead of stepping, so
     * nothing is added past the end: first 1, final 5, step 2 yields 1, 3, 5, and a further call
     * throws.
     */
    override fun nextInt(): Int {
        val result = this.nextValue
        if (result == this.finalElement) {
            if (!this.hasNextValue) {
                throw NoSuchElementException()
            }
            this.hasNextValue = false
        } else {
            this.nextValue = step + result
        }
        return result
    }

    override fun hasNext(): Boolean {
        return this.hasNextValue
    }
}
