/*
 * Helpers over ProvidesIterator sequences.
 */
package ndrive

object SequenceUtils {
    /** A new mutable list holding the source's elements in iteration order. */
    @JvmStatic
    fun <T> copyToList(source: ProvidesIterator<T>): MutableList<T> {
        val list = ArrayList<T>()
        for (item in source.iterator()) {
            list.add(item)
        }
        return list
    }
}
