/*
 * A list divider like DividerDecoration, but kept insetStart pixels from the list's padded left
 * edge and insetEnd pixels from its padded right edge.
 */
package ndrive;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InsetDivider extends DividerDecoration {
    public final int insetStart;
    public final int insetEnd;

    public InsetDivider(int color, float height, int insetStart, int insetEnd) {
        super(color, height);
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
    }

    /** Insets given in pixels as floats (dpToPx), rounded down to whole pixels. */
    public InsetDivider(int color, float height, float insetStart, float insetEnd) {
        this(color, height, (int) insetStart, (int) insetEnd);
    }

    @Override
    public void drawDivider(Canvas c, RecyclerView parent, View child) {
        float left = parent.getPaddingLeft() + insetStart;
        float right = parent.getWidth() - parent.getPaddingRight() - insetEnd;
        // Follows the row while it is animated or swiped.
        float bottom = child.getBottom() + child.getTranslationY();
        c.drawRect(left, bottom - height, right, bottom, paint);
    }
}
