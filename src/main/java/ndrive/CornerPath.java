/*
 * The path of one shape corner, on Material's ShapePath: reset here starts at x 0 and the given y.
 */
package ndrive;

import com.google.android.material.shape.ShapePath;

public class CornerPath extends ShapePath {

    public void reset(float startY, float startShapeAngle, float shapeSweepAngle) {
        reset(0.0f, startY, startShapeAngle, shapeSweepAngle);
    }
}
