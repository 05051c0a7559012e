/*
 * Binds discover rows, where each DiscoverItem holds a category and its result points. A row shows
 * up to three results in fixed slots, under a header with the category's uppercase name and, for
 * sponsored sources, an icon. onBindViewHolder sets slot visibility from the number of results and
 * hands each present result to bindResult, which formats the distance and fills the slot view.
 * showThirdResult, fixed at construction, decides whether the third slot takes space at all.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.DiscoverResultItem;

import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.DiscoverData;
import ndrive.DiscoverHeaderClickListener;
import ndrive.DiscoverResultClickListener;
import ndrive.GeoPoint2;
import ndrive.ImageLoader;
import ndrive.MapHelper;
import ndrive.NumberFormatter;
import ndrive.ScheduleProvider;
import ndrive.ViewUtils;

public final class DiscoverAdapterDelegate extends AdapterDelegate {

	public final ImageLoader imageLoader;
	public final NumberFormatter distanceFormatter;
	public final boolean showThirdResult;

	public DiscoverAdapterDelegate(final ImageLoader imageLoader, final NumberFormatter distanceFormatter,
								   final boolean showThirdResult) {
		super(DiscoverItem.class, R.layout.discover_row_item);
		this.imageLoader = imageLoader;
		this.distanceFormatter = distanceFormatter;
		this.showThirdResult = showThirdResult;
	}

	@Override
	public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object o) {
		final DiscoverAdapterDelegate.VH holder = (DiscoverAdapterDelegate.VH) viewHolder;
		final DiscoverAdapterDelegate.DiscoverItem item = (DiscoverAdapterDelegate.DiscoverItem) o;
		// Empty slots become INVISIBLE, not GONE, so the row keeps its height. For example, two
		// results show slots one and two and leave slot three as blank space.
		holder.result1.setVisibility(item.results.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		holder.result2.setVisibility(item.results.size() > 1 ? View.VISIBLE : View.INVISIBLE);
		// Without the third slot it is GONE, yet the other label still shows when there are more
		// than two results.
		if (!showThirdResult) {
			holder.result3.setVisibility(View.GONE);
		} else {
			holder.result3.setVisibility(item.results.size() > 2 ? View.VISIBLE : View.INVISIBLE);
		}
		holder.other.setVisibility(item.results.size() > 2 ? View.VISIBLE : View.INVISIBLE);
		holder.title.setText(item.category.uppercaseName);
		// The icon style is looked up from the category source. A colorAttr of zero means no tint,
		// and the filter is then cleared so a recycled icon loses any earlier tint.
		if (MapHelper.isSponsoredMarker(item.category.source)) {
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setImageResource(MapHelper.getDefaultIconStyle(item.category.source).iconRes);
			if (MapHelper.getDefaultIconStyle(item.category.source).colorAttr != 0) {
				holder.icon.setColorFilter(ViewUtils.resolveColor(holder.getContext(), MapHelper.getDefaultIconStyle(item.category.source).colorAttr));
			} else {
				holder.icon.clearColorFilter();
			}
		} else {
			holder.icon.setVisibility(View.GONE);
		}
		// The header gets a listener only when the item has one and there are more than two
		// results.
		if (item.clickListener != null && item.results.size() > 2) {
			holder.header.setOnClickListener(new DiscoverHeaderClickListener(item, 3));
		} else {
			holder.header.setOnClickListener(null);
		}

		// Each slot is bound only when its index exists. With showThirdResult false, a third
		// result is still bound into the hidden slot.
		if (item.results.size() > 0) {
			bindResult(holder.result1, item.results.get(0), item.category.fallbackDrawable, item.clickListener
			);
		}
		if (item.results.size() > 1) {
			bindResult(holder.result2, item.results.get(1), item.category.fallbackDrawable, item.clickListener
			);
		}
		if (item.results.size() > 2) {
			bindResult(holder.result3, item.results.get(2), item.category.fallbackDrawable, item.clickListener
			);
		}
	}

	public final void bindResult(final DiscoverResultItem view, final GeoPoint2 result, @DrawableRes int defaultImage,
							@Nullable final ResultClickListener clickListener) {
		// A null entry in the results list leaves its slot as it was.
		if (result == null) return;

		final Float distance = result.distance;
		String distanceText = null;
		// A missing distance passes null text to the slot view instead of a formatted value.
		if (distance != null) {
			distanceText = distanceFormatter.formatWithUnit(distance, null);
		}

		final ScheduleProvider schedule = result.getProvider();
		final String name = result.getName();
		result.getId();
		view.bindResult(
			schedule,
			name,
			result.getSubtitle(),
			result.getRating(),
			distanceText,
			imageLoader,
			result.getImage(),
			defaultImage
		);
		// The slot gets a listener wrapping the item's listener and this result only when a
		// listener exists.
		if (clickListener != null) {
			view.setOnClickListener(new DiscoverResultClickListener(clickListener, result, 2));
		} else {
			view.setOnClickListener(null);
		}
	}

	@Override
	public final AdapterDelegate.DelegateViewHolder createViewHolder(final View v) {
		return new VH(v);
	}

	/**
	 * Items sort by category.order in ascending order.
	 */
	public static final class DiscoverItem implements Comparable {
		public final DiscoverData category;

		public final List<GeoPoint2> results;

		@Nullable
		public final ResultClickListener clickListener;

		public DiscoverItem(final DiscoverData category, final List<GeoPoint2> results,
							final ResultClickListener clickListener) {
			this.category = category;
			this.results = results;
			this.clickListener = clickListener;
		}

		@Override
		public final int compareTo(final Object o) {
			final DiscoverItem that = (DiscoverItem) o;
			final int i = this.category.order;
			final int ii = that.category.order;
			// Compares rather than subtracts, so very large or very small order values cannot
			// overflow; orders 2 and 5 give -1. The cast throws ClassCastException when compared
			// with anything other than a DiscoverItem.
			return i < ii ? -1 : (i == ii ? 0 : 1);
		}
	}

	public interface ResultClickListener {
		/** The row header was tapped: show all results of the row's category. */
		void onHeaderClicked();

		/** One of the row's result slots was tapped. */
		void onResultClicked(GeoPoint2 result);
	}

	public static class VH extends AdapterDelegate.DelegateViewHolder {
		@BindView(R.id.icon)
		public ImageView icon;
		@BindView(R.id.title_text)
		public TextView title;
		@BindView(R.id.other_text)
		public TextView other;
		@BindView(R.id.results_layout)
		public LinearLayout content;
		@BindView(R.id.row_header)
		public LinearLayout header;
		@BindView(R.id.discover_result1)
		public DiscoverResultItem result1;
		@BindView(R.id.discover_result2)
		public DiscoverResultItem result2;
		@BindView(R.id.discover_result3)
		public DiscoverResultItem result3;

		public VH(View itemView) {
			super(itemView);
		}
	}
}
