/*
 * The name MapPresenter pairs the latest marker visibility with the set of visible ids by: the
 * pairing combiner PairCombiner2 (kotlin Pair, values in the order given).
 */
package ndrive

class PairingFunction private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Combiner = PairCombiner2
    }
}
