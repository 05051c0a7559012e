/*
 * Draws the scroll bar thumb as a rounded bar whose top offset and length, in pixels,
 * ScrollBarView sets before invalidating this view.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sysator.oimapas.R;

import ndrive.ViewUtils;

public class ScrollBarViewThumb extends View
{
    public Paint paint;
    public float offset;
    public float length;
    
    public ScrollBarViewThumb(final Context context, final AttributeSet set) {
        super(context, set);
        this.offset = 0.0f;
        this.length = 0.0f;
        (this.paint = new Paint(1)).setColor(ViewUtils.resolveColor(this.getContext(), R.attr.automotive_scroll_bar_foreground_color));
        this.paint.setStyle(Paint.Style.FILL);
    }
    
    // Rounded bar: a circle at each end joined by a rectangle
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the width; with width 8, offset 176 and length 48 the end circles are
        // centred at 180 and 220, and the rectangle spans 180 to 220.
        final float n = this.getWidth() / 2.0f;
        canvas.drawCircle(n, this.offset + n, n, this.paint);
        canvas.drawRect(0.0f, this.offset + n, (float)this.getWidth(), this.offset + this.length - n, this.paint);
        canvas.drawCircle(n, this.offset + this.length - n, n, this.paint);
    }
}
