/*
 * A result that points at the item it was derived from. Loaders follow original down the chain
 * to the innermost item; original is null at the end of the chain.
 */
package ndrive;

public abstract class LinkedItem extends GeoPoint2 implements GeoMapper {
    public GeoPoint2 original;

    protected LinkedItem(String id, ScheduleProvider provider, PlaceType type, GeoPoint3 location, String name, GeoPoint2 original) {
        super(id, provider, type, location, name);
        this.original = original;
    }

    /** Ties a place loaded for this item's original back to this item: it becomes the original. */
    @Override
    public GeoPoint2 convert(GeoPoint2 loaded) {
        original = loaded;
        return this;
    }
}
