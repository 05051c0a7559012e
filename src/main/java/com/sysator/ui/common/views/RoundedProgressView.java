/*
 * Horizontal progress bar drawn as two round-capped strokes: a full-length background line and a
 * foreground line whose length is progress times the track length. The stroke width is the smaller
 * view dimension, reset on every size change. The foreground grows from the left, or from the
 * right in right-to-left layouts.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

public class RoundedProgressView extends View
{
  public Paint backgroundPaint;
  public Paint foregroundPaint;
  public float progress;
  public float barWidth;
  public boolean drawFromLeft;

  public RoundedProgressView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
    progress = 0.0F;
    barWidth = 0.0F;
    drawFromLeft = true;
    // Flag 5 combines anti-aliasing with bitmap filtering.
    backgroundPaint = new Paint(5);
    backgroundPaint.setStyle(android.graphics.Paint.Style.STROKE);
    backgroundPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
    foregroundPaint = new Paint(5);
    foregroundPaint.setStyle(android.graphics.Paint.Style.STROKE);
    foregroundPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
    int j = 0;
    int i = -7829368;
    if (attributeset != null)
    {
      TypedArray array = context.obtainStyledAttributes(attributeset, SharedHelpers.PROGRESS_TINT_STYLEABLE, 0, 0);
      j = array.getColor(0, 0);
      i = array.getColor(1, -7829368);
      array.recycle();
    }
    setBarBackgroundColor(j);
    setBarForegroundColor(i);
    // Direction is fixed here; a later layout-direction change does not update it.
    drawFromLeft = !ViewUtils.isRtlLayout(getContext());
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    // Both ends are inset by half the stroke so the round caps stay inside the view. At 200 x 10,
    // barWidth is 10 and the track runs from 5 to 195. Progress 0.5 fills 5 to 100 left to right,
    // or 100 to 195 right to left.
    float f1 = getHeight() / 2.0F;
    float f = barWidth / 2.0F;
    float f2 = (float)getWidth() - barWidth / 2.0F;
    canvas.drawLine(f, f1, f2, f1, backgroundPaint);
    if (progress > 0.0F)
    {
      float f3 = Math.max(0.0F, f2 - f) * progress;
      if (drawFromLeft)
        canvas.drawLine(f, f1, f + f3, f1, foregroundPaint);
      else
        canvas.drawLine(f2 - f3, f1, f2, f1, foregroundPaint);
    }
  }

  @Override
  public final void onSizeChanged(int i, int j, int k, int l)
  {
    super.onSizeChanged(i, j, k, l);
    // Before the first size change barWidth is 0, so nothing visible is drawn.
    barWidth = Math.min(i, j);
    backgroundPaint.setStrokeWidth(barWidth);
    foregroundPaint.setStrokeWidth(barWidth);
    invalidate();
  }

  public void setBarBackgroundColor(int i)
  {
    backgroundPaint.setColor(i);
    invalidate();
  }

  public void setBarForegroundColor(int i)
  {
    foregroundPaint.setColor(i);
    invalidate();
  }

  public void setProgress(float f)
  {
    progress = f;
    invalidate();
  }
}
