/*
 * The index advances on each read; a read past the end steps it back and rethrows as
 * NoSuchElementException, so hasNext stays false.
 */
package ndrive

import java.util.NoSuchElementException

/** An iterator over an [Array].  */
class ArrayIterator<out T>(@JvmField val array: Array<out T>) : Iterator<T> {
    @JvmField
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun next(): T {
        try
        {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException)
        {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
