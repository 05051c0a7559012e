/*
 * Draws a horizontal line at the bottom edge of each RecyclerView child except header rows, using
 * one Paint set up once from the given color and stroke width.
 */
package ndrive

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysator.automotive.ui.store.AutomotiveHeaderAdapterDelegate

class HeaderDividerDecoration(
    color: Int,
    strokeWidth: Int,
) : ItemDecorator {
    val dividerPaint = Paint().apply {
        this.color = color
        this.strokeWidth = strokeWidth.toFloat()
    }

    override fun drawDivider(c: Canvas, view: RecyclerView, child: View) {
        val holder = view.getChildViewHolder(child)
        // Header rows get no line, and the method returns before drawing.
        if (holder is AutomotiveHeaderAdapterDelegate.VH) return

        // The line spans the padded width, so it stops short of both side paddings.
        val left = view.paddingLeft.toFloat()
        val right = (view.width - view.paddingRight).toFloat()

        c.drawLine(left, child.bottom.toFloat(), right, child.bottom.toFloat(), dividerPaint)
    }
}
