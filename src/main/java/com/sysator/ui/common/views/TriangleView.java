/*
 * Fills a right triangle covering the lower-right half of its bounds, its long edge running from
 * top-right to bottom-left. The colour comes from a layout attribute, white by default;
 * onSizeChanged rebuilds the path for the new size and onDraw fills it with the shared paint.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ndrive.SharedHelpers;

/**
 * Draws a triangle stretching from top-right to bottom-left corner.
 */
public class TriangleView extends View {
    public Paint paint;
    public Path path;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        int triangleColor = Color.WHITE;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, SharedHelpers.TRIANGLE_STYLEABLE, 0, 0);
            // Only index 0 of the styleable array is read; white stays if it is absent.
            triangleColor = a.getColor(0, triangleColor);
            a.recycle();
        }

        setTriangleColor(triangleColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // path is null until the first size change, so an earlier draw paints nothing.
        if (path != null) {
            canvas.drawPath(path, paint);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        // For w=100, h=40 the vertices are (100,0), (100,40) and (0,40).
        path.moveTo(w, 0f);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        invalidate();
    }

    public void setTriangleColor(int triangleColor) {
        paint.setColor(triangleColor);
        invalidate();
    }
}
