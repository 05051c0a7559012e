/*
 * Binds a collapsible description row. A header with an optional icon, a title and a state label
 * sits over two text views holding the same description, one limited to six lines and one showing
 * it in full. On each bind the item's collapsed flag picks which view fades in and which fades out
 * over 300ms. The header click gets a toggle listener built from the item and holder, and the
 * collapsed view gets an ellipsize listener on each bind, with the other label shown again.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.AdapterDelegate;

public final class DescriptionAdapterDelegate extends AdapterDelegate {

	public DescriptionAdapterDelegate() {
		super(DescriptionAdapterDelegate.DescriptionItem.class, R.layout.details_description);
	}

	@Override
	public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object o) {
		final DescriptionAdapterDelegate.VH holder = (DescriptionAdapterDelegate.VH) viewHolder;
		final DescriptionAdapterDelegate.DescriptionItem item = (DescriptionAdapterDelegate.DescriptionItem) o;
		// An iconRes of zero or below hides the icon. Only positive ids are loaded, and a tint is
		// applied only when one is given.
		holder.icon.setVisibility(item.iconRes <= 0 ? View.GONE : View.VISIBLE);
		if (item.iconRes > 0) {
			holder.icon.setImageResource(item.iconRes);
			if (item.iconTint != null) holder.icon.setColorFilter(item.iconTint);
			else holder.icon.clearColorFilter();
		}
		// A titleRes of zero or below leaves the title text untouched.
		if (item.titleRes > 0) {
			holder.title.setText(item.titleRes);
		}
		holder.descriptionCollapsed.setText(item.description);
		// Only the collapsed copy is capped at six lines; the expanded copy shows the full text.
		holder.descriptionCollapsed.setMaxLines(6);
		holder.other.setVisibility(View.VISIBLE);
		holder.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(holder));
		holder.descriptionExpanded.setText(item.description);
		if (item.collapsed) {
			holder.other.setText(item.collapsedOther);
			holder.descriptionExpanded.clearAnimation();
			holder.descriptionCollapsed.clearAnimation();
			// The incoming view starts fully transparent, so its 300ms fade always runs from 0 to
			// 1. The outgoing view fades from whatever alpha it currently has.
			holder.descriptionCollapsed.setAlpha(0);
			holder.descriptionCollapsed.setVisibility(View.VISIBLE);
			holder.descriptionCollapsed.animate()
				.alpha(1)
				.setDuration(300)
				.setListener(new DescriptionExpandCancelListener(holder));
			holder.descriptionExpanded.animate()
				.alpha(0)
				.setDuration(300)
				.setListener(new DescriptionCollapseEndListener(holder));
		} else {
			holder.other.setText(item.expandedOther);
			holder.descriptionExpanded.clearAnimation();
			holder.descriptionCollapsed.clearAnimation();
			// Mirrors the collapsed branch: here the expanded copy fades in and the collapsed copy
			// fades out.
			holder.descriptionExpanded.setAlpha(0);
			holder.descriptionExpanded.setVisibility(View.VISIBLE);
			holder.descriptionExpanded.animate()
				.alpha(1)
				.setDuration(300)
				.setListener(new DescriptionCollapseCancelListener(holder));
			holder.descriptionCollapsed.animate()
				.alpha(0)
				.setDuration(300)
				.setListener(new DescriptionExpandEndListener(holder));
		}
		holder.header.setOnClickListener(new DescriptionToggleListener(item, holder));
	}

	@Override
	public final AdapterDelegate.DelegateViewHolder createViewHolder(final View v) {
		final VH vh = new VH(v);
		return vh;
	}

	public static final class DescriptionItem {
		@StringRes
		public final int titleRes;
		@DrawableRes
		public final int iconRes;
		@Nullable public final Integer iconTint;
		@StringRes
		public final int collapsedOther;
		@StringRes
		public final int expandedOther;
		public final String description;
		@Nullable public final DescriptionClickListener clickListener;
		public final boolean collapsed;

		/**
		 * clickListener comes before description in the argument order, unlike the field order, so
		 * callers must pass them in this order.
		 */
		public DescriptionItem(final int titleRes, final int iconRes, final Integer iconTint, final int collapsedOther,
							   final int expandedOther, final DescriptionClickListener clickListener,
							   final String description, final boolean collapsed) {
			this.titleRes = titleRes;
			this.iconRes = iconRes;
			this.iconTint = iconTint;
			this.collapsedOther = collapsedOther;
			this.expandedOther = expandedOther;
			this.description = description;
			this.clickListener = clickListener;
			this.collapsed = collapsed;
		}
	}

	public static class VH extends AdapterDelegate.DelegateViewHolder {
		@BindView(R.id.icon) public ImageView icon;
		@BindView(R.id.title_text) public TextView title;
		@BindView(R.id.other_text) public TextView other;
		@BindView(R.id.description_collapsed) public EllipsizeTextView descriptionCollapsed;
		@BindView(R.id.description_expanded) public TextView descriptionExpanded;
		@BindView(R.id.row_header) public LinearLayout header;

		public VH(View itemView) {
			super(itemView);
		}
	}

	public interface DescriptionClickListener {
	}
}
