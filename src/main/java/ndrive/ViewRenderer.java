/*
 * Base class for indicator renderers. It holds the shared state and a host, and leaves the
 * background, segment drawing, orientation and segment count to subclasses. drawProgress sets up
 * the canvas and the per-frame stroke geometry.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class ViewRenderer<S extends CircularIndicatorBase> {
  public RenderHost host;
  public S state;

  public ViewRenderer(S state) {
    this.state = state;
  }

  public abstract void drawBackground(Canvas canvas, Paint paint);

  public abstract void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color);

  public abstract int getOrientation();

  public abstract int getSegmentCount();

  public final void drawProgress(Canvas canvas, float fraction) {
    this.state.getClass();
    // drawProgress works only when this is a SectorRenderer, because its fields are reached
    // through this cast.
    SectorRenderer renderer = (SectorRenderer) this;
    SectorSpec spec = renderer.state;
    // Example: indicatorSize 40 and inset 2 give half 22. Translating by that puts the origin at
    // the center, and the -90 degree turn makes angle zero point to the top.
    float half = spec.indicatorSize / 2.0F + spec.indicatorInset;
    canvas.translate(half, half);
    canvas.rotate(-90.0F);
    canvas.clipRect(-half, -half, half, half);
    spec = renderer.state;
    renderer.directionFactor = spec.indicatorDirection == 0 ? 1 : -1;
    int thickness = spec.trackThickness;
    renderer.displayedThickness = thickness * fraction;
    renderer.displayedCornerRadius = spec.trackCornerRadius * fraction;
    renderer.adjustedRadius = (spec.indicatorSize - thickness) / 2.0F;
    // With thickness 4 and fraction 0.5, the base radius (40-4)/2 = 18 moves out or in by 0.5*4/2
    // = 1, depending on the host direction and the show or hide behaviour.
    if (renderer.host.isRtl() && renderer.state.showBehavior == 2 || renderer.host.isMirrored() && renderer.state.hideBehavior == 1) {
      renderer.adjustedRadius += (1.0F - fraction) * renderer.state.trackThickness / 2.0F;
    } else if (renderer.host.isRtl() && renderer.state.showBehavior == 1 || renderer.host.isMirrored() && renderer.state.hideBehavior == 2) {
      renderer.adjustedRadius -= (1.0F - fraction) * renderer.state.trackThickness / 2.0F;
    }
  }
}
