/*
 * The shared empty list that parsers and mappers return when there is nothing to list, and
 * SUPPLIER, which gives a new empty list to collect stream items into.
 */
package ndrive

import java.util.concurrent.Callable

class EmptyLists private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()

        @JvmField
        val SUPPLIER: Callable<MutableList<Any?>> = Callable { ArrayList<Any?>() }
    }
}
