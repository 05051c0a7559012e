/*
 * Mutable holder for a tint color list, a PorterDuff mode and two boolean flags paired with them.
 */
package ndrive;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
