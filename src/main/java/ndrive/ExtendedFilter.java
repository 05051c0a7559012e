/*
 * Carries a search filter's label, description, source, priority, category, tag, name and search
 * context, and produces a copy of itself when given a new image target. tag, name and
 * searchContext are FilterBase fields that this class fills in; the rest are its own final fields.
 */
package ndrive;

public final class ExtendedFilter extends FilterBase {
    public final String label;
    public final String description;
    public final ScheduleProvider source;
    public final int priority;
    public final String category;

    public ExtendedFilter(String label, GeoPoint3 searchContext, ScheduleProvider source, String category, String detail, int priority, String tag, String name, String description) {
        // detail goes only to FilterBase and is not kept here, while label and source are passed
        // up and also stored locally.
        super(source, label, detail);
        this.label = label;
        this.source = source;
        this.searchContext = searchContext;
        this.priority = priority;
        this.category = category;
        this.tag = tag;
        this.name = name;
        this.description = description;
    }

    @Override
    public final FilterBase copyWith(ImageTarget imageTarget) {
        // The copy differs only in its image target; the values read by its getters all come from
        // this instance.
        return new ExtendedFilter(this, imageTarget);
    }

    /**
     * searchContext is not assigned here, so the copy keeps whatever the FilterBase copy
     * constructor gives it.
     */
    public ExtendedFilter(ExtendedFilter extendedFilter, ImageTarget imageTarget) {
        super(extendedFilter, imageTarget);
        this.label = extendedFilter.label;
        this.source = extendedFilter.source;
        this.priority = extendedFilter.priority;
        this.category = extendedFilter.category;
        this.tag = extendedFilter.tag;
        this.name = extendedFilter.name;
        this.description = extendedFilter.description;
    }

    @Override
    public final ScheduleProvider getSource() {
        return this.source;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ImageTarget.Mode getMode() {
        // Always NOT_SET, whatever image target a copy was made with.
        return ImageTarget.Mode.NOT_SET;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }
}
