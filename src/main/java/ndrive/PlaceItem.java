/*
 * A place result: its position, its address once resolved (null until then) and its details.
 * copyWith gives the same place with another category result and details.
 */
package ndrive;

public abstract class PlaceItem extends GeoPoint2 {
    public Object address;
    public GeoPoint3 position;
    public Object placeDetails;

    protected PlaceItem(String id, ScheduleProvider provider, PlaceType type, GeoPoint3 location, String name) {
        super(id, provider, type, location, name);
        this.position = location;
    }

    public abstract PlaceItem copyWith(CategoryResult result, Object placeDetails);
}
