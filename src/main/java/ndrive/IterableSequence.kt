/*
 * Adapts an Iterable to ProvidesIterator by delegating iterator() to it.
 */
package ndrive

class IterableSequence(val items: Iterable<Any?>) : ProvidesIterator<Any?> {
    override fun iterator() = items.iterator()
}
