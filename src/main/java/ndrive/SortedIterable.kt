/*
 * Each call to iterator copies the source into a fresh list and sorts it, so later changes to the
 * source show up.
 */
package ndrive

import java.util.Comparator

class SortedIterable(
    @JvmField val source: ProvidesIterator<Any>,
    @JvmField val comparator: Comparator<Any>,
) : ProvidesIterator<Any?> {
    override fun iterator(): Iterator<Any?> {
        val mutable = SequenceUtils.copyToList(this.source)
        ListUtils.sortWith(mutable, comparator)
        return mutable.iterator()
    }
}
