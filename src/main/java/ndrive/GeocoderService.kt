/*
 * Resolves the map-object references the COR3 search sends (GeocoderResultRef, a PlainResult that
 * carries only an id) into their places; SearchRepository is its only caller. The component passes
 * the map center service in its place (cor3 search kind 2): it looks them up through the ad POI
 * lookup the ads POIs service registers.
 */
package ndrive

interface GeocoderService {
    fun resolve(id: String): ResultStream<GeoPoint2>
}
