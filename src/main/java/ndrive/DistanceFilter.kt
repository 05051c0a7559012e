/*
 * Camera readings (position, zoom) count as unchanged while the position stays within distance
 * metres of the last counted one (AdsPoisLineController: distinctUntilChanged). kind is the
 * dispatch number the caller passes.
 */
package ndrive

import android.location.Location
import io.reactivex.rxjava3.functions.BiPredicate

class DistanceFilter(val distance: Int, val kind: Int) : BiPredicate<Pair<GeoPoint3?, Int>, Pair<GeoPoint3?, Int>> {
    override fun test(previous: Pair<GeoPoint3?, Int>, current: Pair<GeoPoint3?, Int>): Boolean {
        val a = previous.first ?: return current.first == null
        val b = current.first ?: return false
        val result = FloatArray(1)
        Location.distanceBetween(a.latitude.toDouble(), a.longitude.toDouble(), b.latitude.toDouble(), b.longitude.toDouble(), result)
        return result[0] < distance
    }
}
