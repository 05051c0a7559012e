/*
 * Lazily flattens a sequence. Each source element is mapped by transformer and turned into an
 * inner iterator, whose items are yielded in order, and every call to iterator() starts a fresh
 * pass.
 */
package ndrive

class FlatMapSequence<T, R, E>(
      private val sequence: Sequence<T>,
      private val transformer: (T) -> R,
      private val iterator: (R) -> Iterator<E>
): Sequence<E>
{
   override fun iterator(): Iterator<E> = FlatMapIterator()

   private inner class FlatMapIterator : Iterator<E>
   {
      private val firstIterator: Iterator<T> = sequence.iterator()
      var itemIterator: Iterator<E>? = null

      fun advanceToNext(): Boolean
      {
         // An exhausted inner iterator is dropped, then source elements are pulled until one gives
         // a non-empty iterator. Inputs mapping to [1], [] and [2,3] yield 1, 2, 3.
         if (itemIterator?.hasNext() == false)
         {
            itemIterator = null
         }

         while (itemIterator == null)
         {
            if (!firstIterator.hasNext())
            {
               return false
            } else
            {
               val element = firstIterator.next()
               val it = iterator(transformer(element))
               if (it.hasNext())
               {
                  itemIterator = it
                  return true
               }
            }
         }

         return true
      }

      override fun next(): E
      {
         if (!advanceToNext())
            throw NoSuchElementException()
         return itemIterator!!.next()
      }

      // Repeated hasNext calls skip nothing, because advancing happens only once the current inner
      // iterator is exhausted.
      override fun hasNext(): Boolean
      {
         return advanceToNext()
      }
   }
}
