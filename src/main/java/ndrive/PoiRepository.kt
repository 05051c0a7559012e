/*
 * Loads one POI's details by id, or a list of POIs around a point within an integer radius, as
 * flowables, and one advertised POI by its ad id.
 */
package ndrive

public interface PoiRepository {
    fun getPoi(id: String): Flowable<PoiDetails>
    fun searchPois(request: GeoPoint3, innerRadius: Int): Flowable<List<PoiDetails>>
    fun findAd(id: String): io.reactivex.rxjava3.core.Single<AdPoi>
}
