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
     * Tints the drawable in place with the colour that the theme attribute colorAttr (what every caller
     * hands in, e.g. R.attr.app_bar_icon_color) resolves to in the context's theme. The drawable is mutated first, so other users of the same resource keep
     * their colour.
     */
    public static void tintDrawable(Context context, Drawable drawable, @AttrRes int colorAttr) {
        if (drawable == null) {
            return;
        }
        drawable.mutate().setTint(ViewUtils.resolveColor(context, colorAttr));
    }
}
