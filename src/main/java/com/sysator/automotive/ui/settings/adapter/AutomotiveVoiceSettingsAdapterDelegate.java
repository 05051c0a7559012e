/*
 * Binds one voice-choice row in a RecyclerView settings list from an immutable VoiceItem. The
 * constructor registers VoiceItem as the data type and the voice row layout with AdapterDelegate.
 * createViewHolder wraps each inflated row in VH, whose view fields are filled by VH_ViewBinding.
 * bindViewHolder then copies the item's enabled state, texts, click listener and checked state
 * onto those views.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveVoiceSettingsAdapterDelegate extends AdapterDelegate {

    public AutomotiveVoiceSettingsAdapterDelegate() {
        super(VoiceItem.class, R.layout.automotive_settings_voice_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        // These casts assume the delegate only receives VH holders it created itself and VoiceItem
        // data, the type registered in the constructor.
        final VH holder = (VH) vh;
        final VoiceItem item = (VoiceItem) data;

        // Both branches set the alpha and the overlay visibility because rows are recycled, so a
        // row once shown disabled would otherwise keep 0.3 alpha. The click listeners below are
        // attached whether or not the item is enabled.
        if (item.enabled) {
            holder.root.setAlpha(1);
            holder.disabledView.setVisibility(View.GONE);
        } else {
            holder.root.setAlpha(0.3f);
            holder.disabledView.setVisibility(View.VISIBLE);
        }

        holder.title.setText(item.title);
        // A null or zero-length subtitle hides the whole line instead of leaving a blank gap under
        // the title.
        if (!TextUtils.isEmpty(item.subtitle)) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(item.subtitle);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // The same listener goes on both the row and the radio button, so a tap on either reaches
        // the item. A null listener clears any listener left over from a recycled row.
        holder.root.setOnClickListener(item.clickListener);
        holder.voiceSelected.setOnClickListener(item.clickListener);

        // check selects the voice_selected button inside the group, and clearCheck unselects it.
        // Both branches are needed so that a recycled row does not keep the previous item's
        // selection.
        if (item.checked) {
            holder.groupSelector.check(R.id.voice_selected);
        } else {
            holder.groupSelector.clearCheck();
        }
    }

    /**
     * Per-row data. All fields are final and set once, so a changed voice state needs a new
     * VoiceItem.
     */
    public static final class VoiceItem {
        public final String title;
        public final String subtitle;
        public final boolean checked;
        public final boolean enabled;
        public final View.OnClickListener clickListener;

        public VoiceItem(String title, String subtitle, boolean checked, boolean enabled, View.OnClickListener clickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.checked = checked;
            this.enabled = enabled;
            this.clickListener = clickListener;
        }
    }

    /**
     * The field names match the ids that VH_ViewBinding looks up and assigns to them.
     */
    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.root) public View root;
        @BindView(R.id.disabled_view) public View disabledView;

        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.subtitle_text) public TextView subtitle;

        @BindView(R.id.radiogroup_voice_selector) public RadioGroup groupSelector;
        @BindView(R.id.voice_selected) public RadioButton voiceSelected;

        public VH(final View itemView) {
            super(itemView);
        }
    }
}
