/*
 * Draws a ring whose thickness follows progress; the setters invalidate so the ring is redrawn
 * after a change.
 */
package ndrive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircularProgressView extends View {

    public Paint paint;

    public float progress = 0;
    public int padding = 0;

    public CircularProgressView(Context context) {
        super(context);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        padding = ViewUtils.dpToPxInt(1, context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float dimen = Math.min(getWidth(), getHeight());

        float endRadius = dimen / 2 - padding;
        float startRadius = endRadius - dimen * 0.0625f;

        float interpolation = Transitions.fraction(0, 1, progress);
        float radius = Interpolation.lerp(0, startRadius, interpolation, startRadius);

        // The stroke is centred on the middle radius, so it spans from radius minus padding/2 to
        // endRadius plus padding/2. With a 100px side and padding 2, endRadius is 48; at radius
        // 41.75 the 8.25px stroke covers 40.75 to 49, which stays inside the 50px half-width.
        paint.setStrokeWidth(endRadius - radius + padding);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, (endRadius + radius) / 2, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(float progress) {
        // Unchanged progress skips invalidate, which avoids a redundant redraw.
        if (progress != this.progress) {
            this.progress = progress;
            invalidate();
        }
    }
}
