/*
 * Frame layout that clips its own drawing to a rectangle with separately sized rounded corners.
 * init reads four corner radii from layout attributes into an array of eight x and y radii. onDraw
 * builds a rounded path from the canvas clip bounds and that array, then clips to it before
 * drawing. If path clipping throws, clipping is switched off for good and the view draws
 * unclipped.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import ndrive.SharedHelpers;
import ndrive.BaseInflatedFrameLayout;

public class RoundCornersFrameLayout extends BaseInflatedFrameLayout
{
  /**
   * Each setter writes one value into both slots of one pair, so every corner is a circular arc.
   */
  public float cornerRadii[];
  public Path clipPath;
  public boolean clipEnabled;
  public final Rect clipBounds = new Rect();
  public final RectF clipBoundsF = new RectF();

  public RoundCornersFrameLayout(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
    clipPath = new Path();
    init(attributeset, 0, 0);
  }

  @Override
  public final void init(AttributeSet attributeset, int i, int j)
  {
    super.init(attributeset, i, j);
    cornerRadii = (new float[] {
      0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F
    });
    clipEnabled = true;
    if (attributeset != null)
    {
      // A view group skips onDraw by default; clearing the flag lets the clip run, but only when
      // attributes were given.
      setWillNotDraw(false);
      TypedArray array = getContext().obtainStyledAttributes(attributeset, SharedHelpers.CORNER_RADIUS_STYLEABLE, i, j);
      setTopLeftCornerRadius(array.getDimensionPixelSize(2, 0));
      setTopRightCornerRadius(array.getDimensionPixelSize(3, 0));
      setBottomLeftCornerRadius(array.getDimensionPixelSize(0, 0));
      setBottomRightCornerRadius(array.getDimensionPixelSize(1, 0));
      array.recycle();
    }
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    if (!isInEditMode() && clipEnabled)
    {
      canvas.getClipBounds(clipBounds);
      clipBoundsF.set(clipBounds);
      // The path is rebuilt every frame from the current clip bounds, so it follows size changes
      // without an onSizeChanged hook.
      clipPath.reset();
      clipPath.addRoundRect(clipBoundsF, cornerRadii, android.graphics.Path.Direction.CW);
      try
      {
        canvas.clipPath(clipPath);
      }
      // Path clipping is not supported on every canvas; stop trying once it fails
      catch (UnsupportedOperationException unsupportedoperationexception)
      {
        clipEnabled = false;
      }
    }
    super.onDraw(canvas);
  }

  public void setBottomLeftCornerRadius(int i)
  {
    cornerRadii[6] = i;
    cornerRadii[7] = i;
  }

  public void setBottomRightCornerRadius(int i)
  {
    cornerRadii[4] = i;
    cornerRadii[5] = i;
  }

  public void setTopLeftCornerRadius(int i)
  {
    cornerRadii[0] = i;
    cornerRadii[1] = i;
  }

  public void setTopRightCornerRadius(int i)
  {
    cornerRadii[2] = i;
    cornerRadii[3] = i;
  }
}
