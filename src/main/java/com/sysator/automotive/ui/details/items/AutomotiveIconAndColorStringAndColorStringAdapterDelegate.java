/*
 * Renders a list row with an optional leading icon and two texts, each of which may be coloured.
 * The AdapterDelegate base is registered with the IconAndColorStringItem class and the double-string layout.
 * createViewHolder wraps inflated views in VH, and bindViewHolder copies one IconAndColorStringItem's values onto
 * that holder.
 */
package com.sysator.automotive.ui.details.items;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveIconAndColorStringAndColorStringAdapterDelegate extends AdapterDelegate {
	public AutomotiveIconAndColorStringAndColorStringAdapterDelegate() {
		super(IconAndColorStringItem.class, R.layout.automotive_details_single_row_double_string);
	}

	@Override
	public final DelegateViewHolder createViewHolder(View view) {
		return new VH(view);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
		VH vh = (VH) viewHolder;
		IconAndColorStringItem item = (IconAndColorStringItem) o;
		// An iconRes of 0 or below hides the icon with GONE, so it takes no space in the row.
		vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
		if (item.iconRes > 0) {
			vh.icon.setImageResource(item.iconRes);
		}
		// A positive resource id takes priority over the CharSequence. The constructor below
		// always sets the CharSequence to null, so a titleRes of 0 gives the TextView null text.
		if (item.titleRes > 0) {
			vh.title.setText(item.titleRes);
		} else {
			vh.title.setText(item.title);
		}
		if (item.secondTitleRes > 0) {
			vh.secondTitle.setText(item.secondTitleRes);
		} else {
			vh.secondTitle.setText(item.secondTitle);
		}
		// A null colour restores the colours the TextView had from the layout.
		if (vh.titleDefaultColors == null) {
			vh.titleDefaultColors = vh.title.getTextColors();
			vh.secondTitleDefaultColors = vh.secondTitle.getTextColors();
		}
		if (item.titleColor != null) {
			vh.title.setTextColor(item.titleColor);
		} else {
			vh.title.setTextColor(vh.titleDefaultColors);
		}
		if (item.secondTitleColor != null) {
			vh.secondTitle.setTextColor(item.secondTitleColor);
		} else {
			vh.secondTitle.setTextColor(vh.secondTitleDefaultColors);
		}
		// The listener goes on the second text only, while clickability is set on the whole row
		// from whether a listener exists.
		vh.secondTitle.setOnClickListener(item.onClickListener);
		vh.itemView.setClickable(item.onClickListener != null);
	}

	public static class VH extends DelegateViewHolder {
		@BindView(R.id.icon)
		public ImageView icon;
		@BindView(R.id.title_text)
		public TextView title;
		@BindView(R.id.second_title_text)
		public TextView secondTitle;
		private ColorStateList titleDefaultColors;
		private ColorStateList secondTitleDefaultColors;

		public VH(View itemView) {
			super(itemView);
		}
	}

	public static final class IconAndColorStringItem {
		public final int iconRes;
		/**
		 * Boxed so that null can mean no colour override; the same applies to secondTitleColor.
		 */
		public final Integer titleColor;
		public final int titleRes;
		public final CharSequence title;
		public final Integer secondTitleColor;
		public final int secondTitleRes;
		public final CharSequence secondTitle;
		public final View.OnClickListener onClickListener;

		public IconAndColorStringItem(int iconRes, Integer titleColor, int titleRes, Integer secondTitleColor, int secondTitleRes, View.OnClickListener onClickListener) {
			this.iconRes = iconRes;
			this.titleColor = titleColor;
			this.titleRes = titleRes;
			this.title = null;
			this.secondTitleColor = secondTitleColor;
			this.secondTitleRes = secondTitleRes;
			this.secondTitle =  null;
			this.onClickListener = onClickListener;
		}
	}
}
