/*
 * Pairs the two values in the order given, and null values are kept as they are.
 */
package ndrive

object PairCombiner2 : Combiner {
    override fun combine(t1: Any?, t2: Any?): Any? {
        return Pair(t1, t2)
    }
}
