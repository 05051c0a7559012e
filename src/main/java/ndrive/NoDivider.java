/*
 * The decoration of a row that gets no line under it: mapped to a row, it stands in place of the
 * list's default divider, and since it is an ItemDecorator the row is not taken for a section
 * header.
 */
package ndrive;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NoDivider implements ItemDecorator {
    public static final NoDivider INSTANCE = new NoDivider();

    private NoDivider() {
    }

    @Override
    public void drawDivider(Canvas c, RecyclerView parent, View child) {
        // Draws nothing: the row has no divider.
    }
}
