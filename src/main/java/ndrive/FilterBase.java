/*
 * Result opened from a details deep link (ExtendedFilter): a GeoPoint2 from the link's provider,
 * id and name, placed at the link's searchContext, with a tag and an image target; copyWith gives
 * the same result for another image target.
 */
package ndrive;

public abstract class FilterBase extends GeoPoint2 {
    /** Where the result lies: the location the link resolved to. */
    public GeoPoint3 searchContext;
    public String tag;
    public ImageTarget imageTarget;

    protected FilterBase(ScheduleProvider provider, String id, String name) {
        super(provider, id, name);
    }

    /** A copy of source with another image target; subclasses copy their own fields. */
    protected FilterBase(FilterBase source, ImageTarget imageTarget) {
        super(source.provider, source.id, source.name);
        this.searchContext = source.searchContext;
        this.imageTarget = imageTarget;
    }

    public abstract FilterBase copyWith(ImageTarget imageTarget);

    public abstract ScheduleProvider getSource();

    public abstract int getPriority();

    public abstract String getTag();

    public abstract ImageTarget.Mode getMode();

    public abstract String getLabel();

    public abstract String getCategory();

    /** The link gives the result's place as searchContext, so that is its location. */
    @Override
    public GeoPoint3 getLocation() {
        return location != null ? location : searchContext;
    }
}
