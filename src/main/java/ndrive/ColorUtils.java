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
     * Tints the drawable in place with the colour of the theme attribute colorAttr (the screens
     * pass R.attr colours such as app_bar_icon_color), resolved against the context's theme. The
     * drawable is mutated first, so other users of the same resource keep their colour.
     */
    public static void tintDrawable(Context context, Drawable drawable, @AttrRes int colorAttr) {
        if (drawable == null) {
            return;
        }
        drawable.mutate().setTint(ViewUtils.resolveColor(context, colorAttr));
    }
}
