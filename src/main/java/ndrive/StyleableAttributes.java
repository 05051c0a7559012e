/*
 * Styleable attribute arrays that custom views pass to obtainStyledAttributes. Each array lists
 * its attrs in resource-id order (their order in attrs.xml), which fixes the index a view reads.
 */
package ndrive;

import com.sysator.oimapas.R;

public final class StyleableAttributes {

    /**
     * NCircularProgress: 0 background colour, 1 initial progress, 2 stroke width, 3 progress colour.
     */
    public static final int[] ATTRIBUTES = {
            R.attr.circularProgressBackgroundColor, R.attr.circularProgress,
            R.attr.circularProgressStrokeWidth, R.attr.circularProgressTint };

    /** TintableImageView: 0 tint (a colour state list). */
    public static final int[] TintableImageView = { R.attr.tint };

    /** Toolbars with a search box: 0 hint, 1 main icon, 2 its colour, 3 search mode, 4 title, 5 title colour. */
    public static final int[] SEARCH_BAR_STYLEABLE = {
            R.attr.hint, R.attr.main_icon, R.attr.main_icon_color, R.attr.search_mode,
            R.attr.title, R.attr.title_color };

    /** Toolbar icons: 0 icon, 1 icon colour. */
    public static final int[] ICON_STYLEABLE = { R.attr.icon, R.attr.iconColor };

    /** Toolbar children's layout params: 0 whether the child goes into the title area. */
    public static final int[] ADD_TO_TITLE_STYLEABLE = { R.attr.add_to_title };

    /** Empty-state views: 0 first line, 1 its colour, 2 image, 3 second line, 4 its colour. */
    public static final int[] TITLE_BAR_STYLEABLE = {
            R.attr.firstLine, R.attr.firstLineColor, R.attr.image, R.attr.secondLine,
            R.attr.secondLineColor };

    /** Floating squared buttons: 0 icon, 1 tint. */
    public static final int[] FSB_ICON_STYLEABLE = { R.attr.fsbIcon, R.attr.tint };

    /** Views with square icons (star ratings): 0 icon size. */
    public static final int[] ICON_DIMENSION_STYLEABLE = { R.attr.iconDimension };

    /**
     * Reports a failure raised while an item was being delivered: a fatal error is rethrown, any
     * other gets the item appended to its cause chain and goes to the observer's onError.
     */
    public static void handleError(Throwable error, ItemObserver<?> observer, Object value) {
        io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error);
        OnNextValue.addValueAsLastCause(error, value);
        observer.onError(error);
    }
}
