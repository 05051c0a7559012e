/*
 * Result opened from a details deep link (ExtendedFilter): a GeoPoint2 from the link's provider,
 * id (also its original id) and formatted address, placed at the link's searchContext, with a tag
 * and an image target; copyWith gives the same result for another image target.
 */
package ndrive;

public abstract class FilterBase extends GeoPoint2 {
    /** Where the result lies: the location the link resolved to. */
    public GeoPoint3 searchContext;
    public String tag;
    public ImageTarget imageTarget;

    /**
     * detail is the link's formatted address (its name the subclass sets); the link's id is the
     * place's id at its provider, which the favourites find it by (getFavorite reads originalId).
     */
    protected FilterBase(ScheduleProvider provider, String id, String detail) {
        super(provider, id, null);
        this.formattedAddress = detail;
        this.originalId = id;
    }

    /** A copy of source with another image target; subclasses copy their own fields. */
    protected FilterBase(FilterBase source, ImageTarget imageTarget) {
        this(source.provider, source.id, source.formattedAddress);
        this.searchContext = source.searchContext;
        this.tag = source.tag;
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
