/*
 * Lays out a RecyclerView grid whose span count comes from a column width rather than being passed
 * in. The constructor settles the column width, using 48dp when none is given, and starts the grid
 * at one span. The first onLayoutChildren divides the space left after padding by that width and
 * locks the result with spanCountApplied. onMeasure then either measures normally or, when
 * fixedWidth is set, forces a width that fits exactly the whole columns.
 */
package com.sysator.ui.common.layout_managers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager that derives its span count from a column width.
 */
public class GridAutofitLayoutManager extends GridLayoutManager {
	public final boolean fixedWidth;
	public int columnWidth;
	public boolean spanCountApplied = false;

	public GridAutofitLayoutManager(Context context, int columnWidth) {
		// Starts with one span, because the real count is only known once the view has a size.
		super(context, 1);

		this.fixedWidth = false;

		if (columnWidth <= 0) {
			// Default column width of 48dp
			columnWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
		}
		if (columnWidth > 0 && columnWidth != this.columnWidth) {
			this.columnWidth = columnWidth;
			spanCountApplied = false;
		}
	}

	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// The span count needs the laid out size, so it is computed here once
		if (!spanCountApplied && columnWidth > 0) {
			final boolean verticalOrientation = getOrientation() == LinearLayoutManager.VERTICAL;
			final int viewSize = verticalOrientation ? getWidth() - getPaddingRight() : getHeight() - getPaddingTop();
			final int subtractions = verticalOrientation ? getPaddingLeft() : getPaddingBottom();
			// Example: a width of 1080 with 16px padding on each side and a 144px column gives
			// (1080 - 16 - 16) / 144 = 7 spans. max keeps at least one span when the view is
			// narrower than a column or has no size yet.
			int spanCount = Math.max(1, (viewSize - subtractions) / columnWidth);
			setSpanCount(spanCount);
			// Locks the count, so later layouts, such as after a size change, reuse it until
			// spanCountApplied is set back to false.
			spanCountApplied = true;
		}
		super.onLayoutChildren(recycler, state);
	}

	@Override
	public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		if (!spanCountApplied || !fixedWidth) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
		} else {
			// The width becomes exactly spans times column width plus horizontal padding, e.g. 3 *
			// 150 + 10 + 10 = 470.
			super.onMeasure(recycler,
					state,
					View.MeasureSpec.makeMeasureSpec(getSpanCount() * columnWidth + getPaddingLeft() + getPaddingRight(), View.MeasureSpec.EXACTLY),
					heightSpec);
		}
	}
}
