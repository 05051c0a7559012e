/*
 * Colour helpers for views and drawables.
 */
package ndrive;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Tints the drawable in place with the theme colour attribute colorAttr (every caller, through
     * BaseFragment.setupDrawerToggle, passes an R.attr), resolved against the context's theme. The drawable is mutated first, so other users of the same resource keep
     * their colour.
     */
    public static void tintDrawable(Context context, Drawable drawable, @AttrRes int colorAttr) {
        if (drawable == null) {
            return;
        }
        drawable.mutate().setTint(ViewUtils.resolveColor(context, colorAttr));
    }
}
