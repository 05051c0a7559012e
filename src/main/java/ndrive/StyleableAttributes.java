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
}
