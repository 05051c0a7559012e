/*
 * Smooth scroller whose milliseconds per pixel shrink as density rises, so a scroll takes about
 * 100 ms per inch on any screen.
 */
package ndrive;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DensitySmoothScroller extends LinearSmoothScroller
{
    public DensitySmoothScroller(final Context context) {
        super(context);
    }
    
    @Override
    public final float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
