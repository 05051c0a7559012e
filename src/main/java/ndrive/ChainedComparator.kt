/*
 * Asks each comparator in the given order and returns the first non-zero result, or 0 when all tie
 * or none were given.
 */
package ndrive

class ChainedComparator<E> constructor(vararg comparators: Comparator<E>) :
    Comparator<E> {
    val comparators: List<Comparator<E>> = comparators.asList()

    override fun compare(o1: E, o2: E): Int {
        for (comparator in comparators) {
            val result = comparator.compare(o1, o2)
            if (result != 0) return result
        }
        return 0
    }
}
