/*
 * Extension helpers that add elements in bulk and remove list elements by predicate in place, each
 * returning whether the receiver changed.
 */
@file:JvmName("CollectionUtilsKt")

package ndrive

import java.util.RandomAccess

fun <T> MutableCollection<T>.addAllFrom(elements: Iterable<T>): Boolean
{
    val collection = elements
    // A Collection goes to the receiver's addAll in one call, and any other iterable is added one
    // element at a time.
    return if (collection is Collection<T>)
    {
        addAll(collection)
    } else
    {
        var modified = false

        for (t in collection)
        {
            if (add(t))
            {
                modified = true
            }
        }

        modified
    }
}

fun <T> MutableList<T>.removeAllWhereInPlace(predicate: (T) -> Boolean): Boolean
{
    if (this is RandomAccess)
    {
        // Kept elements are packed toward the front in their original order. For [1,2,3,4] with
        // evens removed, 3 moves to index 1, writeIndex ends at 2, and indices 3 then 2 are
        // removed, giving [1,3].
        var writeIndex = 0

        for (readIndex in indices)
        {
            val element = this[readIndex]

            if (!predicate(element))
            {
                if (writeIndex != readIndex)
                {
                    this[writeIndex] = element
                }

                writeIndex = writeIndex + 1
            }
        }

        if (writeIndex >= size)
        {
            return false
        }
        else
        {
            // Removing from the tail backwards means no remaining element has to shift.
            for (index in (size - 1).downTo(writeIndex))
            {
                removeAt(index)
            }

            return true
        }
    } else
    {
        // Lists without random access are filtered through their iterator's remove.
        val iterator = (this as MutableIterable<T>).iterator()
        var modified = false

        while (iterator.hasNext())
        {
            if (predicate(iterator.next()))
            {
                iterator.remove()
                modified = true
            }
        }

        return modified
    }
}

// The presize helper under the name TaskMapper calls it by.
fun sizeOrDefault(items: Iterable<*>, defaultValue: Int): Int = CollectionUtils2.sizeOrDefault(items, defaultValue)
