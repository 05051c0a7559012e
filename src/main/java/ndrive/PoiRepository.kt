/*
 * Loads one POI's details by id, or a list of POIs around a point within an integer radius, as
 * flowables.
 */
package ndrive

public interface PoiRepository {
    fun getPoi(id: String): Flowable<PoiDetails>
    fun searchPois(request: GeoPoint3, innerRadius: Int): Flowable<List<PoiDetails>>
}
