/*
 * A result that points at the item it was derived from. Loaders follow original down the chain
 * to the innermost item; original is null at the end of the chain.
 */
package ndrive;

public abstract class LinkedItem extends GeoPoint2 {
    public GeoPoint2 original;

    protected LinkedItem(String id, ScheduleProvider provider, PlaceType type, GeoPoint3 location, String name, GeoPoint2 original) {
        super(id, provider, type, location, name);
        this.original = original;
    }
}
