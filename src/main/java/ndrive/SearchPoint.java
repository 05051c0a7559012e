/*
 * A point a search produced, as MultiPurposeHandler kind 5 (which no caller builds) matches it
 * against a parsed link's target id.
 */
package ndrive;

public abstract class SearchPoint extends GeoPoint2 {
    protected SearchPoint(String id, ScheduleProvider provider, PlaceType type, GeoPoint3 location, String name) {
        super(id, provider, type, location, name);
    }
}
