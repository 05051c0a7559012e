/*
 * Iterator provider that can also return a variant built with a given buffer size.
 */
package ndrive

interface PrefetchingFlow<T> : ProvidesIterator<T> {
    fun withBuffer(bufferSize: Int): ProvidesIterator<T>
}
