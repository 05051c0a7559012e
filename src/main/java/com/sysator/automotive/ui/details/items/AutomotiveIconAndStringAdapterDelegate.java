/*
 * Renders a row with an optional left icon, a title and an optional right icon, in either a
 * centred single-line form or a top-aligned multi-line form. The delegate is registered for IconAndStringItem
 * with the single-row layout. bindViewHolder sets visibility, text, click state, margins and
 * gravity on every bind, so a recycled holder takes these from the new item rather than the old
 * one.
 */
package com.sysator.automotive.ui.details.items;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ViewUtils;

public final class AutomotiveIconAndStringAdapterDelegate extends AdapterDelegate {
	public AutomotiveIconAndStringAdapterDelegate() {
		super(IconAndStringItem.class, R.layout.automotive_details_single_row);
	}

	@Override
	public final DelegateViewHolder createViewHolder(View view) {
		return new VH(view);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object o) {
		VH vh = (VH) viewHolder;
		IconAndStringItem item = (IconAndStringItem) o;
		vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
		if (item.iconRes > 0) {
			vh.icon.setImageResource(item.iconRes);
		}

		// Both constructors set titleRes to 0, so the text always comes from title, with
		// bufferType applied when it is not null.
		if (item.titleRes > 0) {
			vh.title.setText(item.titleRes);
		} else if (item.bufferType != null) {
			vh.title.setText(item.title, item.bufferType);
		} else {
			vh.title.setText(item.title);
		}

		vh.rightIcon.setVisibility(item.rightIconRes > 0 ? View.VISIBLE : View.GONE);
		if (item.rightIconRes > 0) {
			vh.rightIcon.setImageResource(item.rightIconRes);
			// The tint is applied or cleared on every bind, so a recycled right icon does not keep
			// the colour filter of an earlier row.
			if (item.rightIconColor != null) {
				vh.rightIcon.setColorFilter(item.rightIconColor);
			} else {
				vh.rightIcon.clearColorFilter();
			}
		}

		// A null listener removes any earlier listener, and the row is then made non-clickable.
		vh.itemView.setOnClickListener(item.onClickListener);
		vh.itemView.setClickable(item.onClickListener != null);
		// dp values are converted to pixels for the current density, e.g. at 3x density 20 dp
		// becomes 60 px and 18 dp becomes 54 px.
		int iconMargin = ViewUtils.dpToPxInt(20f, vh.getContext());
		int titleTopMargin = ViewUtils.dpToPxInt(18f, vh.getContext());
		int titleBottomMargin = ViewUtils.dpToPxInt(20f, vh.getContext());
		// Multi-line rows pin both icons and the title to the top with fixed margins. Single-line
		// rows use zero margins and centre everything vertically.
		ViewUtils.setMarginTop(vh.icon, item.multiLine ? iconMargin : 0);
		ViewUtils.setLinearGravity(vh.icon, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
		ViewUtils.setMarginTop(vh.rightIcon, item.multiLine ? iconMargin : 0);
		ViewUtils.setLinearGravity(vh.rightIcon, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
		ViewUtils.setMarginTop(vh.title, item.multiLine ? titleTopMargin : 0);
		ViewUtils.setMarginBottom(vh.title, item.multiLine ? titleBottomMargin : 0);
		ViewUtils.setLinearGravity(vh.title, item.multiLine ? Gravity.TOP : Gravity.CENTER_VERTICAL);
		// Single-line items set setSingleLine(true), which keeps the title to one line; multi-line
		// items turn this off.
		vh.title.setSingleLine(!item.multiLine);
	}

	public static class VH extends DelegateViewHolder {
		@BindView(R.id.icon)
		public ImageView icon;
		@BindView(R.id.title_text)
		public TextView title;
		@BindView(R.id.right_icon)
		public ImageView rightIcon;

		public VH(View itemView) {
			super(itemView);
		}
	}

	public static final class IconAndStringItem {
		public final int iconRes;
		public final int titleRes;
		public final CharSequence title;
		public final TextView.BufferType bufferType;
		public final int rightIconRes;
		/**
		 * Boxed so that null means the filter is cleared instead of set.
		 */
		public final Integer rightIconColor;
		public final boolean multiLine;
		public final View.OnClickListener onClickListener;

		/**
		 * Variant without a right icon: rightIconRes is 0, so bindViewHolder hides that icon.
		 */
		public IconAndStringItem(int iconRes, CharSequence title, TextView.BufferType bufferType, boolean multiLine, View.OnClickListener onClickListener) {
			this.iconRes = iconRes;
			this.titleRes = 0;
			this.title = title;
			this.bufferType = bufferType;
			this.rightIconRes = 0;
			this.rightIconColor = null;
			this.multiLine = multiLine;
			this.onClickListener = onClickListener;
		}

		public IconAndStringItem(int iconRes, CharSequence title, TextView.BufferType bufferType, int rightIconRes, Integer rightIconColor, boolean multiLine, View.OnClickListener onClickListener) {
			this.iconRes = iconRes;
			this.titleRes = 0;
			this.title = title;
			this.bufferType = bufferType;
			this.rightIconRes = rightIconRes;
			this.rightIconColor = rightIconColor;
			this.multiLine = multiLine;
			this.onClickListener = onClickListener;
		}
	}
}
