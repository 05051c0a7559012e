/*
 * Exposes an existing iterator through ProvidesIterator; every call returns that same iterator.
 */
package ndrive

class IteratorWrapper<out T : Any>(val iterator: Iterator<T>) : ProvidesIterator<T> {
    override fun iterator(): Iterator<T> = iterator
}
