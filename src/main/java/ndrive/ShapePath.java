/*
 * Records a shape outline as two parallel lists. Path operations replay arcs and lines into an
 * android Path. Shadow operations draw a compatibility shadow along the same outline. endX, endY
 * and currentShadowAngle track where the outline and its shadow direction currently stand, so
 * lineTo and addArc first try to add a corner arc from the previous direction.
 * createShadowCompatOperation turns the shadow to endShadowAngle, then wraps a copy of the shadow
 * list and a copy of the matrix.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Objects;

public final class ShapePath {
    @Deprecated
    public float currentShadowAngle;
    @Deprecated
    public float endShadowAngle;
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowCompatOperations = new ArrayList();
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;

    /**
     * Starts at the origin with shadow direction 270 and zero sweep, so endShadowAngle is also
     * 270.
     */
    public ShapePath() {
        this.reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Arguments are the oval bounds (left, top, right, bottom), then the start angle and sweep in
     * degrees. A negative sweep turns the shadow's start and end directions by 180. Example: start
     * 0 and sweep -90 give end angle -90, a shadow end of (-90+180)%360 = 90 and a shadow start of
     * 180.
     */
    public final void addArc(float f, float f2, float f3, float f4, float f5, float f6) {
        PathArcOperation pathArcOperation = new PathArcOperation(f, f2, f3, f4);
        pathArcOperation.startAngle = f5;
        pathArcOperation.sweepAngle = f6;
        this.operations.add((Object)pathArcOperation);
        ArcShadowOperation arcShadowOperation = new ArcShadowOperation(pathArcOperation);
        boolean bl = f6 < 0.0f;
        float endAngle = f5 + f6;
        float f7 = endAngle;
        if (bl) {
            f7 = (f7 + 180.0f) % 360.0f;
        }
        if (bl) {
            f5 = (f5 + 180.0f) % 360.0f;
        }
        this.addShadowArcToAngle(f5);
        this.shadowCompatOperations.add((Object)arcShadowOperation);
        this.currentShadowAngle = f7;
        // The new end point lies on the oval at endAngle: the centre plus cosine and sine times
        // the half-width and half-height. Example: bounds 0,0,100,100 at 90 degrees give (50,
        // 100).
        this.endX = (f + f3) * 0.5f + (float)Math.cos(Math.toRadians(endAngle)) * ((f3 - f) / 2.0f);
        this.endY = (f2 + f4) * 0.5f + (float)Math.sin(Math.toRadians(endAngle)) * ((f4 - f2) / 2.0f);
    }

    /**
     * Adds a zero-size arc at the current end point that sweeps from currentShadowAngle to f,
     * filling the shadow at the corner. A turn of more than 180 degrees is dropped and leaves
     * currentShadowAngle unchanged. Example: current 270 and target 0 give (0-270+360)%360 = 90,
     * so a 90-degree arc is added; current 0 and target 270 give 270, so nothing is added.
     */
    public final void addShadowArcToAngle(float f) {
        if (this.currentShadowAngle == f) return;
        float f2 = (f - this.currentShadowAngle + 360.0f) % 360.0f;
        if (f2 > 180.0f) return;
        float f3 = this.endX;
        float f4 = this.endY;
        PathArcOperation pathArcOperation = new PathArcOperation(f3, f4, f3, f4);
        pathArcOperation.startAngle = this.currentShadowAngle;
        pathArcOperation.sweepAngle = f2;
        this.shadowCompatOperations.add((Object)new ArcShadowOperation(pathArcOperation));
        this.currentShadowAngle = f;
    }

    /**
     * Operations replay in insertion order. Each maps the path back through the inverse matrix,
     * appends itself, then maps forward again.
     */
    public final void applyToPath(Matrix matrix, Path path) {
        int n = this.operations.size();
        int n2 = 0;
        while (n2 < n) {
            ((PathOperation)this.operations.get(n2)).applyToPath(matrix, path);
            ++n2;
        }
        return;
    }

    /**
     * Adds the closing corner arc before copying, so this call also changes this ShapePath's
     * shadow list and currentShadowAngle.
     */
    public final ShadowCompatOperation createShadowCompatOperation(Matrix matrix) {
        this.addShadowArcToAngle(this.endShadowAngle);
        Matrix matrix2 = new Matrix(matrix);
        return new PathGroupOperation(new ArrayList(this.shadowCompatOperations), matrix2);
    }

    /**
     * The line's shadow faces 270 degrees from the direction returned by getAngle, and that
     * direction is both the corner arc's target and the new currentShadowAngle. The shadow
     * operation captures the old end point as its start before endX and endY move. Example: (0,0)
     * to (10,10) has angle 45, so the corner arc goes to 315.
     */
    public final void lineTo(float f, float f2) {
        PathLineOperation pathLineOperation = new PathLineOperation();
        pathLineOperation.x = f;
        pathLineOperation.y = f2;
        this.operations.add((Object)pathLineOperation);
        float f3 = this.endX;
        float f4 = this.endY;
        LineShadowOperation lineShadowOperation = new LineShadowOperation(pathLineOperation, f3, f4);
        float f5 = lineShadowOperation.getAngle();
        float f6 = lineShadowOperation.getAngle() + 270.0f;
        this.addShadowArcToAngle(f5 += 270.0f);
        this.shadowCompatOperations.add((Object)lineShadowOperation);
        this.currentShadowAngle = f6;
        this.endX = f;
        this.endY = f2;
    }

    /**
     * f is the y of both the start and end points (x is always 0), f2 is the initial shadow
     * direction and f3 is the sweep to the final one. Example: reset(0, 270, 180) sets
     * endShadowAngle to 90. Both lists are cleared.
     */
    public final void reset(float f, float f2, float f3) {
        this.startX = 0.0f;
        this.startY = f;
        this.endX = 0.0f;
        this.endY = f;
        this.currentShadowAngle = f2;
        this.endShadowAngle = (f2 + f3) % 360.0f;
        this.operations.clear();
        this.shadowCompatOperations.clear();
    }

    public static final class PathArcOperation extends PathOperation {
        /**
         * One scratch rectangle is shared by every arc operation, so arc replays must not overlap
         * across threads.
         */
        public static final RectF rect = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;

        /**
         * Bounds of the oval; corner arcs added by addShadowArcToAngle use one point for all four.
         */
        public PathArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            // The arc coordinates are untransformed, so the path is mapped back first; forceMoveTo
            // false joins the arc to the path's last point with a line.
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            RectF arcRect = rect;
            arcRect.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(arcRect, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class PathLineOperation extends PathOperation {
        public float x;
        public float y;

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public abstract static class PathOperation {
        public final Matrix matrix = new Matrix();

        public abstract void applyToPath(Matrix matrix, Path path);
    }

    public static final class ArcShadowOperation extends ShadowCompatOperation {
        public final PathArcOperation operation;

        public ArcShadowOperation(PathArcOperation operation) {
            this.operation = operation;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowPainter, int n, Canvas canvas) {
            PathArcOperation arc = this.operation;
            float startAngle = arc.startAngle;
            float sweepAngle = arc.sweepAngle;
            PathArcOperation bounds = this.operation;
            RectF rect = new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
            boolean drawInside = sweepAngle < 0.0f;
            Path arcPath = shadowPainter.scratchPath;
            if (drawInside) {
                int[] colors = ShadowPainter.cornerColors;
                colors[0] = 0;
                colors[1] = shadowPainter.shadowEndColor;
                colors[2] = shadowPainter.shadowMidColor;
                colors[3] = shadowPainter.shadowStartColor;
            } else {
                arcPath.rewind();
                arcPath.moveTo(rect.centerX(), rect.centerY());
                arcPath.arcTo(rect, startAngle, sweepAngle);
                arcPath.close();
                float inset = -n;
                rect.inset(inset, inset);
                int[] colors = ShadowPainter.cornerColors;
                colors[0] = 0;
                colors[1] = shadowPainter.shadowStartColor;
                colors[2] = shadowPainter.shadowMidColor;
                colors[3] = shadowPainter.shadowEndColor;
            }
            // The shadow starts at the stop 1 - n/radius, and its mid colour sits halfway from
            // there to the edge. Example: radius 20 and n 5 give stops 0.75 and 0.875. A radius of
            // zero or less skips drawing.
            float radius = rect.width() / 2.0f;
            if (!(radius <= 0.0f)) {
                float ratio = 1.0f - n / radius;
                float[] positions = ShadowPainter.cornerPositions;
                positions[1] = ratio;
                positions[2] = (1.0f - ratio) / 2.0f + ratio;
                RadialGradient gradient = new RadialGradient(rect.centerX(), rect.centerY(), radius, ShadowPainter.cornerColors, positions,
                        Shader.TileMode.CLAMP);
                shadowPainter.cornerShadowPaint.setShader(gradient);
                canvas.save();
                canvas.concat(matrix);
                // The radial gradient is circular, so a vertical scale of height/width stretches
                // it onto the oval.
                canvas.scale(1.0f, rect.height() / rect.width());
                if (!drawInside) {
                    canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
                    canvas.drawPath(arcPath, shadowPainter.clearPaint);
                }
                canvas.drawArc(rect, startAngle, sweepAngle, true, shadowPainter.cornerShadowPaint);
                canvas.restore();
            }
        }
    }

    public static final class LineShadowOperation extends ShadowCompatOperation {
        public final PathLineOperation operation;
        public final float startX;
        public final float startY;

        public LineShadowOperation(PathLineOperation operation, float startX, float startY) {
            this.operation = operation;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowPainter, int n, Canvas canvas) {
            PathLineOperation line = this.operation;
            float dy = line.y - this.startY;
            float dx = line.x - this.startX;
            RectF rect = new RectF(0.0f, 0.0f, (float) Math.hypot(dy, dx), 0.0f);
            Matrix edgeMatrix = new Matrix(matrix);
            edgeMatrix.preTranslate(this.startX, this.startY);
            edgeMatrix.preRotate(getAngle());
            Objects.requireNonNull(shadowPainter);
            rect.bottom += (float) n;
            rect.offset(0.0f, -n);
            int[] colors = ShadowPainter.edgeColors;
            colors[0] = shadowPainter.shadowEndColor;
            colors[1] = shadowPainter.shadowMidColor;
            colors[2] = shadowPainter.shadowStartColor;
            float left = rect.left;
            shadowPainter.edgeShadowPaint.setShader(new LinearGradient(left, rect.top, left, rect.bottom, colors, ShadowPainter.edgePositions,
                    Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(edgeMatrix);
            canvas.drawRect(rect, shadowPainter.edgeShadowPaint);
            canvas.restore();
        }

        /**
         * Degrees from the atan of the slope, so the result lies between -90 and 90 and is the
         * same for a segment and its reverse. Example: dx 10 and dy 10 give 45.
         */
        public final float getAngle() {
            PathLineOperation line = this.operation;
            return (float) Math.toDegrees(Math.atan((line.y - this.startY) / (line.x - this.startX)));
        }
    }

    public abstract static class ShadowCompatOperation {
        public static final Matrix IDENTITY_MATRIX = new Matrix();

        public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int n, Canvas canvas);
    }
}
