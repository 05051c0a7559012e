/*
 * Layout direction of a view, for views that lay out their content mirrored right to left.
 */
package ndrive;

import android.view.View;

public final class RtlUtils {
    private RtlUtils() {
    }

    /** Whether the view's resolved layout direction is right to left. */
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
