/*
 * Static helpers for iterables, which JvmStatic exposes to Java as plain static methods.
 */
package ndrive

open class CollectionUtils2 {
    companion object {
        @JvmStatic
        fun flatten(iterable: Iterable<Iterable<Any?>>): List<Any?> {
            val result = ArrayList<Any?>()
            for (items in iterable) {
                result.addAll(items)
            }
            return result
        }

        @JvmStatic
        fun sizeOrDefault(items: Iterable<*>, defaultValue: Int): Int {
            // Any iterable that is not a collection returns the default, because its size is not
            // known without iterating it.
            return if (items is Collection<*>) items.size else defaultValue
        }

        /** sizeOrDefault under the name the store catalogue parser (OfferTransform kind 6) calls it by. */
        @JvmStatic
        fun collectionSizeOrDefault(items: Iterable<*>, defaultValue: Int): Int = sizeOrDefault(items, defaultValue)
    }
}
