/*
 * Where FavouritesViewModel gets its map store (a KeyValueStore: a named layer of points) by the
 * name it observes it under. Guess: the first commit typed this GeocoderService, which has no such
 * lookup; nothing builds a FavouritesViewModel yet, so only this one use is known.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

fun interface KeyValueStoreSource {
    fun observe(key: String): Flowable<KeyValueStore>
}
