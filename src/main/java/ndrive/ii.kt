/*
 * The index b advances on each read; a read past the end steps b back and rethrows as
 * NoSuchElementException, so hasNext stays false.
 */
package ndrive

import java.util.NoSuchElementException

/** An iterator over an [Array].  */
class ii<out T>(@JvmField val a: Array<out T>) : Iterator<T> {
    @JvmField
    var b = 0
    override fun hasNext(): Boolean = b < a.size
    override fun next(): T {
        try
        {
            return a[b++]
        } catch (e: ArrayIndexOutOfBoundsException)
        {
            b--
            throw NoSuchElementException(e.message)
        }
    }
}
