/*
 * Binds volume rows of type VolumeRow into settings_volume_row, each with a title, an optional
 * subtitle and a VolumeSeekBar. On each bind the bar's position comes from the row's progress, and
 * its changes are reported through an IndividualVolumeSeekListener built from the row.
 */
package com.sysator.ui.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.VolumeSeekBar;

public final class VolumeSettingsAdapterDelegate extends AdapterDelegate {
	public VolumeSettingsAdapterDelegate() {
		super(VolumeSettingsAdapterDelegate.VolumeRow.class, R.layout.settings_volume_row);
	}

	@Override
	public final DelegateViewHolder createViewHolder(View root) {
		return new VH(root);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
		VH vh = (VH) holder;
		VolumeRow item = (VolumeRow) object;

		if (!TextUtils.isEmpty(item.title)) {
			vh.title.setText(item.title);
		}

		// A null or empty subtitle hides the subtitle line.
		if (!TextUtils.isEmpty(item.subtitle)) {
			vh.subtitle.setVisibility(View.VISIBLE);
			vh.subtitle.setText(item.subtitle);
		} else {
			vh.subtitle.setVisibility(View.GONE);
		}

		// The bar is moved to 100 before the row's value, so the final call always starts from the
		// same position, whatever the previous row left.
		vh.seekbar.setProgress(100);
		vh.seekbar.setProgress(item.progress);
		// The listener is replaced only after both progress calls.
		vh.seekbar.setOnSeekBarChangeListener(new VolumeSeekListener(item));
	}

	public interface VolumeCallback {

	}

	public static final class VolumeRow {

		public final String title;
		public final String subtitle;
		public final int progress;
		public final VolumeCallback listener;

		public VolumeRow(String title, String subtitle, int progress, VolumeCallback listener) {
			this.title = title;
			this.subtitle = subtitle;
			this.progress = progress;
			this.listener = listener;
		}
	}

	public static class VH extends DelegateViewHolder {

		@BindView(R.id.title_text) public TextView title;
		@BindView(R.id.subtitle_text) public TextView subtitle;
		@BindView(R.id.seekbar) public VolumeSeekBar seekbar;

		public VH(View itemView) {
			super(itemView);
		}
	}
}
