/*
 * Draws a fixed list of shadow operations as one, in list order. Each is drawn with the matrix
 * stored here; the matrix passed to draw is not used.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public final class PathGroupOperation
extends ShapePath.ShadowCompatOperation {
    public final List operations;
    public final Matrix matrix;

    public PathGroupOperation(List operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowPainter, int n, Canvas canvas) {
        for (ShapePath.ShadowCompatOperation operation : (List<ShapePath.ShadowCompatOperation>) this.operations) {
            operation.draw(this.matrix, shadowPainter, n, canvas);
        }
    }
}
