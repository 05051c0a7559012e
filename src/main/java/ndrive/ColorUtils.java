/*
 * Colour helpers for views and drawables.
 */
package ndrive;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public final class ColorUtils {
    private ColorUtils() {
    }

    /**
     * Tints the drawable in place with the colour resource colorRes, resolved against the
     * context's theme. The drawable is mutated first, so other users of the same resource keep
     * their colour.
     */
    public static void tintDrawable(Context context, Drawable drawable, @ColorRes int colorRes) {
        if (drawable == null) {
            return;
        }
        drawable.mutate().setTint(ContextCompat.getColor(context, colorRes));
    }
}
