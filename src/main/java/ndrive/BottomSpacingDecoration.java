/*
 * Sets the bottom of the given rect to one fixed spacing for every view and leaves the other sides
 * untouched.
 */
package ndrive;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int bottomSpacing;

	public BottomSpacingDecoration(int i) {
		this.bottomSpacing = i;
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
		rect.bottom = this.bottomSpacing;
	}
}
