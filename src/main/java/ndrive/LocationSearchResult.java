/*
 * A search result, with the location it was found at (null when it has none).
 */
package ndrive;

public class LocationSearchResult {
    public final GeoPoint3 location;

    public LocationSearchResult(GeoPoint3 location) {
        this.location = location;
    }
}
