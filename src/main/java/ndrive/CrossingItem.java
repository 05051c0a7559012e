/*
 * A crossing found along a street: an address result at the point where another road meets the
 * street. road is the street it was searched on, set once the crossing is matched to it.
 */
package ndrive;

public class CrossingItem extends GeoPoint2 {
    public RoadSegment road;

    public CrossingItem(String id, String name, GeoPoint3 location) {
        super(id, ScheduleProvider.COR3, PlaceType.ADDRESS, location, name);
        this.poiType = 3; // PoiTypes "crossing"
    }

    public String iconName;
    public java.util.List<String> tags;
    public Float score;
    /** The id of the street the crossing was found on, as the search sends it. */
    public String secondStreet;

    /** A crossing as SearchRepository resolves it from the map engine's crossing record. */
    public CrossingItem(String id, String name, String originalName, String iconName, java.util.List<String> tags, String address, String subtitle, Float distance, GeoPoint3 location, Float score, String secondStreet) {
        this(id, name, location);
        this.originalName = originalName;
        this.iconName = iconName;
        this.tags = tags;
        this.address = address;
        this.subtitle = subtitle;
        this.distance = distance;
        this.score = score;
        this.secondStreet = secondStreet;
    }
}
