/*
 * Reads styled attributes the way Material's own views do: Material's ThemeEnforcement checks that
 * the theme is a MaterialComponents one before obtaining them.
 */
package ndrive;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

public final class AttributeSetUtils {
    private AttributeSetUtils() {
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
