/*
 * Spaces the cells of a grid with spanCount columns: every gap between two columns and between two
 * rows is spacing pixels wide, and the outer edges of the grid get none. Each column takes an equal
 * share of the horizontal gaps, so all cells keep the same width.
 */
package ndrive;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	public final int spanCount;
	public final int spacing;

	public GridSpacingItemDecoration(int spanCount, int spacing) {
		this.spanCount = spanCount;
		this.spacing = spacing;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
		int position = recyclerView.getChildAdapterPosition(view);
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		int column = position % spanCount;
		rect.left = column * spacing / spanCount;
		rect.right = spacing - (column + 1) * spacing / spanCount;
		if (position >= spanCount) {
			rect.top = spacing;
		}
	}
}
