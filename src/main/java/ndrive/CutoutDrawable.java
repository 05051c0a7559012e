/*
 * Draws a shaped drawable, then removes the rectangle held in bounds from what it drew by painting
 * that rectangle with a DST_OUT mask that clears destination pixels. The clear affects only the
 * drawable's own pixels because draw first sends drawing to a separate layer.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Draws the drawable's contents with the rectangle given to {@link #setBounds(float, float, float, float)}
 * cut out of them.
 */
public final class CutoutDrawable extends MaterialShapeDrawable {
  public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int saveLayerId;
  public final RectF bounds = new RectF();

  public CutoutDrawable() {
    this(null);
  }

  public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
    super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeAppearanceModel());
    maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    maskPaint.setColor(Color.WHITE);
    // DST_OUT keeps destination pixels only where the source is absent, so the opaque rectangle
    // erases fully; the white colour matters only for its alpha.
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
  }

  @Override
  public final void draw(Canvas canvas) {
    Drawable.Callback callback = getCallback();
    if (callback instanceof View) {
      // Draw into the host view's hardware layer; without a host view, into an offscreen layer.
      View hostView = (View) callback;
      if (hostView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
        hostView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }
    } else {
      // Without a host view, the layer covers the whole canvas and its id is kept for the matching
      // restore below.
      saveLayerId = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
    }

    super.draw(canvas);
    canvas.drawRect(bounds, maskPaint);

    if (!(getCallback() instanceof View)) {
      canvas.restoreToCount(saveLayerId);
    }
  }

  public final void setBounds(float left, float top, float right, float bottom) {
    // Only a changed rectangle updates bounds and requests a redraw, so repeated calls with the
    // same values do not invalidate.
    if (left != bounds.left
        || top != bounds.top
        || right != bounds.right
        || bottom != bounds.bottom) {

      bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

}
