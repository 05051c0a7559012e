/*
 * Tints a drawable with the theme color (or color state list, e.g. enabled and disabled) of an
 * attribute, as the toolbar icons are tinted: the drawable is mutated first so the tint does not
 * spread to drawables sharing its state.
 */
package ndrive;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    public static void tint(Context context, Drawable drawable, int colorAttr) {
        drawable.mutate();
        drawable.setTintList(ViewUtils.resolveColorStateList(context, colorAttr));
        drawable.setTintMode(PorterDuff.Mode.SRC_ATOP);
    }
}
