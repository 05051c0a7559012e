/*
 * Resolves an advertised POI by its id for the map callbacks; AdsPoisLineController registers one
 * through ExtendedCallbacks.setAdPoiLookup when it starts.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

abstract class AdPoiLookup {
    abstract fun lookup(s: String): Flowable<GeoPoint2>
}
