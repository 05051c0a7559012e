/*
 * Array helpers shared by the configuration readers: toList copies an array's elements, in order,
 * into a new read-only list.
 */
package ndrive

object ArrayHelpers {
    @JvmStatic
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}
