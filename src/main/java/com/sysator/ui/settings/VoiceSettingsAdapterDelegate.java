/*
 * Binds voice choice rows of type VoiceRow into settings_voice_row, each with a radio button
 * showing whether that voice is selected. The same clickListener goes on both the row and the
 * radio button, so either tap reaches one handler. The selection comes from the row data on each
 * bind, not from the radio group.
 */
package com.sysator.ui.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class VoiceSettingsAdapterDelegate extends AdapterDelegate {
	public VoiceSettingsAdapterDelegate() {
		super(VoiceSettingsAdapterDelegate.VoiceRow.class, R.layout.settings_voice_row);
	}

	@Override
	public final DelegateViewHolder createViewHolder(View root) {
		return new VH(root);
	}

	@Override
	public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
		final VH vh = (VH) holder;
		final VoiceRow item = (VoiceRow) object;

		// Disabled rows are dimmed to 30% and covered, as in the other settings delegates.
		if (item.enabled) {
			vh.root.setAlpha(1.0f);
			vh.disabledView.setVisibility(View.GONE);
		} else {
			vh.root.setAlpha(0.3f);
			vh.disabledView.setVisibility(View.VISIBLE);
		}

		vh.title.setText(item.title);

		if (!TextUtils.isEmpty(item.subtitle)) {
			vh.subtitle.setVisibility(View.VISIBLE);
			vh.subtitle.setText(item.subtitle);
		} else {
			vh.subtitle.setVisibility(View.GONE);
		}

		// Assigned unconditionally, so a null clickListener also clears a handler left from a
		// previous row.
		vh.root.setOnClickListener(item.clickListener);

		vh.voiceSelected.setOnClickListener(item.clickListener);

		// Each group holds one radio button: checking it by id marks the row as selected, and
		// clearCheck unmarks it on a reused holder.
		if (item.selected) {
			vh.groupSelector.check(R.id.voice_selected);
		} else {
			vh.groupSelector.clearCheck();
		}
	}

	public static final class VoiceRow {

		public final String title;
		public final String subtitle;
		public final boolean selected;
		public final boolean enabled;
		public final View.OnClickListener clickListener;

		public VoiceRow(String title, String subtitle, boolean selected, boolean enabled, View.OnClickListener clickListener) {
			this.title = title;
			this.subtitle = subtitle;
			this.selected = selected;
			this.enabled = enabled;
			this.clickListener = clickListener;
		}
	}

	public static class VH extends DelegateViewHolder {

		@BindView(R.id.root) public View root;
		@BindView(R.id.title_text) public TextView title;
		@BindView(R.id.subtitle_text) public TextView subtitle;
		@BindView(R.id.radiogroup_voice_selector) public RadioGroup groupSelector;
		@BindView(R.id.voice_selected) public RadioButton voiceSelected;
		@BindView(R.id.disabled_view) public View disabledView;

		public VH(View itemView) {
			super(itemView);
		}
	}
}
