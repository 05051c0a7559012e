/*
 * A plain list divider: a line of the given colour and thickness under a row, across the list's
 * padded width.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration implements ItemDecorator {
    public final Paint paint = new Paint();
    public final float height;

    public DividerDecoration(int color, float height) {
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        this.height = height;
    }

    /** The thickness in whole pixels, as the Kotlin screens pass it (dpToPxInt). */
    public DividerDecoration(int color, int height) {
        this(color, (float) height);
    }

    @Override
    public void drawDivider(Canvas c, RecyclerView parent, View child) {
        float left = parent.getPaddingLeft();
        float right = parent.getWidth() - parent.getPaddingRight();
        // Follows the row while it is animated or swiped.
        float bottom = child.getBottom() + child.getTranslationY();
        c.drawRect(left, bottom - height, right, bottom, paint);
    }
}
