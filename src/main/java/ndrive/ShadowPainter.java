/*
 * Paints and colours the shadow operations of a ShapePath draw with: a start, middle and end
 * shade of one shadow colour (alpha 0x44, 0x14 and 0), a dithered fill paint for corner arcs and a
 * copy of it for straight edges, a transparent paint and a scratch path. The colour and position
 * arrays are shared scratch space that each operation fills before building its gradient.
 */
package ndrive;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    private static final int COLOR_ALPHA_START = 0x44;
    private static final int COLOR_ALPHA_MIDDLE = 0x14;
    private static final int COLOR_ALPHA_END = 0;

    public static final int[] edgeColors = new int[3];
    public static final float[] edgePositions = new float[] {0.0f, 0.5f, 1.0f};
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = new float[] {0.0f, 0.0f, 0.5f, 1.0f};

    public final Paint edgeShadowPaint;
    public final Paint cornerShadowPaint;
    public final Paint clearPaint;
    public final Path scratchPath = new Path();
    public int shadowStartColor;
    public int shadowMidColor;
    public int shadowEndColor;

    public ShadowPainter(int color) {
        clearPaint = new Paint();
        shadowStartColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_START);
        shadowMidColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_MIDDLE);
        shadowEndColor = ColorUtils.setAlphaComponent(color, COLOR_ALPHA_END);
        clearPaint.setColor(Color.TRANSPARENT);
        cornerShadowPaint = new Paint(Paint.DITHER_FLAG);
        cornerShadowPaint.setStyle(Paint.Style.FILL);
        edgeShadowPaint = new Paint(cornerShadowPaint);
    }

}
