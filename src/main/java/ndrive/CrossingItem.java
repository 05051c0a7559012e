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
}
