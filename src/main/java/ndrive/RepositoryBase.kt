/*
 * A store of places of one provider: type names the provider, getRelated gives the places it
 * holds that belong with a given one.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface RepositoryBase {
    val type: ScheduleProvider

    fun getRelated(place: GeoPoint2): Flowable<GeoPoint2>
}
