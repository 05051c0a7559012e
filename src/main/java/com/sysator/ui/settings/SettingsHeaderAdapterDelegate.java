/*
 * Binds section header rows of type HeaderRow into the settings_header layout for the settings
 * list. Only the title, the dimming and the extra padding change from row to row; header rows get
 * no listeners.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class SettingsHeaderAdapterDelegate extends AdapterDelegate {
	public SettingsHeaderAdapterDelegate() {
		super(SettingsHeaderAdapterDelegate.HeaderRow.class, R.layout.settings_header);
	}

	@Override
	public final DelegateViewHolder createViewHolder(View root) {
		return new VH(root);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
		final VH vh = (VH) holder;
		final HeaderRow item = (HeaderRow) object;

		// Disabled headers are drawn at 30% opacity, like disabled setting rows.
		vh.root.setAlpha(item.enabled ? 1.0f : 0.3f);
		// When hidePadding is true the padding view leaves the layout; when false it is shown.
		vh.extraPadding.setVisibility(item.hidePadding ? View.GONE : View.VISIBLE);
		vh.title.setText(item.title);
	}

	/**
	 * Plain value object whose final fields are read on each bind.
	 */
	public static final class HeaderRow {

		public final String title;
		public final boolean hidePadding;
		public final boolean enabled;

		public HeaderRow(String title, boolean hidePadding, boolean enabled) {
			this.title = title;
			this.hidePadding = hidePadding;
			this.enabled = enabled;
		}
	}

	public static class VH extends DelegateViewHolder {

		@BindView(R.id.extra_padding) public View extraPadding;
		@BindView(R.id.root) public View root;
		@BindView(R.id.title_text) public TextView title;

		public VH(View itemView) {
			super(itemView);
		}
	}
}
