/*
 * Draws the line that a list decoration puts under one row.
 */
package ndrive;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDecorator extends SectionHeader {

    void drawDivider(Canvas c, RecyclerView parent, View child);
}
