/*
 * Skips elements lazily: nothing is dropped until the first hasNext or next call. Each iterator
 * drops its own prefix from a fresh source iterator.
 */
package ndrive

/**
 * A wrapper for the [source] sequence that skips its first [count] elements.
 */
class LimitedSequence<T>(
        val source: ProvidesIterator<T>,
        val count: Int
) : ProvidesIterator<T>, PrefetchingFlow<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = LimitedIterator()

    override fun withBuffer(i: Int): ProvidesIterator<T> {
        // Extra skips merge into one wrapper over the same source: a count of 3 plus i of 2 gives
        // LimitedSequence(source, 5).
        val total = count + i
        // A negative sum means the counts overflowed, so the skips are nested instead.
        return if (total < 0) LimitedSequence(this, i) else LimitedSequence(source, total)
    }

    private inner class LimitedIterator : Iterator<T> {
        val iterator = source.iterator()
        /**
         * Counts down for each iterator; once it reaches zero, skipRemaining does nothing.
         */
        var remaining = count

        fun skipRemaining() {
            // Stops early when the source runs out, so hasNext then returns false and next defers
            // to the exhausted source iterator.
            while (remaining > 0 && iterator.hasNext()) {
                iterator.next()
                remaining--
            }
        }

        override fun hasNext(): Boolean {
            skipRemaining()
            return iterator.hasNext()
        }

        override fun next(): T {
            skipRemaining()
            return iterator.next()
        }
    }
}
