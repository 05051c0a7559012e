/*
 * Dimension lookups of styled attributes: Material's MaterialResources.getDimensionPixelSize, which
 * also resolves a theme attribute given as the value and falls back to the default.
 */
package ndrive;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }
}
