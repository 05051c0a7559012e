/*
 * Binds toggle-only setting rows of type ToggleRow into the same settings_row layout that
 * SettingsAdapterDelegate uses. The switch state is read from the row's ToggleValue on every bind
 * rather than stored in the row. Changes go to a ToggleRowCheckedChangeListener built from the
 * row, and a tap anywhere on the row goes through ViewHolderClickListener with the holder.
 */
package com.sysator.ui.settings;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ToggleRowCheckedChangeListener;
import ndrive.ViewHolderClickListener;
import ndrive.ViewUtils;

public final class SettingsToggleAdapterDelegate extends AdapterDelegate {

    public SettingsToggleAdapterDelegate() {
        super(SettingsToggleAdapterDelegate.ToggleRow.class, R.layout.settings_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View root) {
        return new VH(root);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        final VH vh = (VH) holder;
        final SettingsToggleAdapterDelegate.ToggleRow item = (SettingsToggleAdapterDelegate.ToggleRow) object;
        
        // Disabled rows are dimmed to 30% opacity and overlaid with disabledView.
        vh.root.setAlpha(item.enabled ? 1.0f : 0.3f);
        vh.disabledView.setVisibility(item.enabled ? View.GONE : View.VISIBLE);
        vh.extraPaddingTop.setVisibility(item.showExtraPaddingTop ? View.VISIBLE : View.GONE);
        vh.title.setText(item.title);
        vh.title.setTextColor(item.titleColor != null ? item.titleColor : ViewUtils.resolveColor(vh.getContext(), R.attr.primary_line_text_color));

        if (TextUtils.isEmpty(item.subtitle)) {
            vh.subtitle.setVisibility(View.GONE);
        } else {
            vh.subtitle.setVisibility(View.VISIBLE);
            vh.subtitle.setText(item.subtitle);
        }

        // The old listener is detached before setChecked so that this programmatic change cannot
        // reach a listener from a previously bound row; the new one is attached afterwards and
        // does not hear this initial assignment.
        vh.toggle.setOnCheckedChangeListener(null);
        vh.toggle.setChecked(item.state.getValue());
        vh.toggle.setOnCheckedChangeListener(new ToggleRowCheckedChangeListener(item));
        vh.root.setOnClickListener(new ViewHolderClickListener(vh, 6));
    }

    /**
     * Supplies the current on/off state, queried each time the row is bound.
     */
    public interface ToggleValue {

        boolean getValue();
    }

    public interface ToggleListener {

        void onToggled(boolean on);
    }

    public static final class ToggleRow {

        public final String title;
        public final String subtitle;
        public final Integer titleColor;
        public final boolean enabled;
        /**
         * Read through getValue on each bind; the row does not cache the value.
         */
        public final ToggleValue state;
        public final ToggleListener listener;
        public final boolean showExtraPaddingTop;

        /**
         * The title colour is always null, so the theme colour is used, and the extra top padding
         * is always hidden.
         */
        public ToggleRow(String title, String subtitle, boolean enabled, ToggleValue state, ToggleListener listener) {
            this.title = title;
            this.subtitle = subtitle;
            this.titleColor = null;
            this.enabled = enabled;
            this.state = state;
            this.listener = listener;
            this.showExtraPaddingTop = false;
        }
    }

    public static class VH extends DelegateViewHolder {

        @BindView(R.id.extra_padding_top) public View extraPaddingTop;
        @BindView(R.id.root) public View root;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.subtitle_text) public TextView subtitle;
        @BindView(R.id.setting_toggle) public SwitchCompat toggle;
        @BindView(R.id.disabled_view) public View disabledView;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
