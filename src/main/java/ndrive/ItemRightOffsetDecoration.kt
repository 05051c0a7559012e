/*
 * Gives every RecyclerView item a right inset of rightOffset pixels. RecyclerView clears the other
 * sides to zero before calling this.
 */
package ndrive

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemRightOffsetDecoration(private val rightOffset: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = this.rightOffset
    }
}
