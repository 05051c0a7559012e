/*
 * Wraps a fixed list as a function that returns the same list on every call.
 */
package ndrive

class ListProvider(val items: List<*>) : Function0<List<*>> {
    override fun invoke(): List<*> = items
}
