/*
 * Lazily filters the source, yielding only items whose predicate result equals expected, so
 * passing false yields the rejected items instead. The iterator looks one item ahead: hasNext and
 * next both call advance when nothing is cached, and next resets the state so the following call
 * searches again.
 */
package ndrive

class FilteredIterable<T>(public val source: ProvidesIterator<T>, val expected: kotlin.Boolean, val predicate: UnaryFunction<T, kotlin.Boolean>) : ProvidesIterator<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextItem: T?=null
        private val sourceIterator = source.iterator()
        // -1: next item not computed yet, 0: no more items, 1: nextItem holds the next match
        private var state=-1
        private fun advance() {
            while (sourceIterator.hasNext()) {
                val x = sourceIterator.next()
                if (predicate.invoke(x) == expected) {
                    nextItem = x
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): kotlin.Boolean {
            if (state==-1) advance()
            return state == 1
        }

        override fun next(): T {
            if (state==-1) advance()
            // Once the source runs out without a match, next throws, as the Iterator contract
            // requires.
            if (state==0) throw NoSuchElementException()
            var c=nextItem
            nextItem=null
            state=-1
            return c as T

        }

    }
}
