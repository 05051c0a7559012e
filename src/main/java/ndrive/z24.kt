/*
 * Companion helpers copy an r24 into lists in iteration order. p builds on q and passes the
 * mutable copy to sx1.x.
 */
package ndrive

open class z24 : u24() {

    companion object {
        /**
         * Copies the elements of [r] into a [MutableList].
         */
        @JvmStatic
        fun <T> q(
            r: r24<out T>,
        ): MutableList<T> {
            // A new list is made on every call, so later changes to r aren't reflected in it, and
            // an empty r gives an empty list.
            val destination: MutableList<T> = mutableListOf<T>()
            r.iterator().forEach { item ->
                destination.add(item)
            }
            return destination
        }

        /**
         * Copies the elements of [r] into a read-only [List].
         *
         * @param r the source to copy from.
         */
        @JvmStatic
        fun <T> p(r: r24<out T>): List<T> {
            val result = q(r)
            return sx1.x(result)
        }
    }
}
