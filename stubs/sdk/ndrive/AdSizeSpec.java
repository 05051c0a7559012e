/*
 * Stand-in for the Google Mobile Ads SDK's internal ad size (copied into ndrive under this name),
 * not served here; ads are off in this app. Only what CommonHelpers.pickBestFitSize reads: the
 * size in dp, the adaptive kinds with their height limits, and the size in pixels.
 */
package ndrive;

import android.content.Context;
import android.util.TypedValue;

public final class AdSizeSpec {

    public final int width;
    public final int height;
    public boolean isAutoHeight;
    public boolean isInlineAdaptive;
    public int maxInlineHeight;
    public int maxAutoHeight;

    /** A fixed size of the given width and height in dp. */
    public AdSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
