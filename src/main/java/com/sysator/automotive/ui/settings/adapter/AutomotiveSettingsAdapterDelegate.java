/*
 * Renders SettingRow items as title and subtitle rows in a RecyclerView through the
 * AdapterDelegate base, which the constructor gives the row class and layout. onCreateViewHolder
 * wraps an inflated view in VH, and onBindViewHolder copies a SettingRow's text, enabled state and
 * click listener onto that holder. Every visibility, alpha and listener is set on both branches,
 * so a recycled holder is fully reset on each bind.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveSettingsAdapterDelegate extends AdapterDelegate {

    public AutomotiveSettingsAdapterDelegate() {
        super(SettingRow.class, R.layout.automotive_settings_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final VH viewHolder = (VH) holder;
        final SettingRow settingRow;

        settingRow = (SettingRow) data;
        // Disabled rows are dimmed to 0.3 alpha and the disabled_view overlay is shown; enabled
        // rows get full opacity and the overlay is set to GONE.
        viewHolder.root.setAlpha(settingRow.enabled ? 1.0f : 0.3f);
        viewHolder.disabledView.setVisibility(!settingRow.enabled ? View.VISIBLE : View.GONE);

        viewHolder.title.setText(settingRow.title);
        // A null or empty subtitle hides the subtitle view, which also re-hides one shown by the
        // row that last used this recycled holder.
        if (TextUtils.isEmpty(settingRow.subtitle))
            viewHolder.subtitle.setVisibility(View.GONE);
        else {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(settingRow.subtitle);
        }

        // A null clickListener clears the listener left on a recycled holder by the previous row.
        viewHolder.root.setOnClickListener(settingRow.clickListener);
    }

    public static final class SettingRow {
        public final String title;
        public final boolean enabled;
        public final String subtitle;
        public final View.OnClickListener clickListener;

        public SettingRow(final String title, final String subtitle, final boolean enabled, final View.OnClickListener clickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.enabled = enabled;
            this.clickListener = clickListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.root)
        public View root;

        @BindView(R.id.disabled_view)
        public View disabledView;

        @BindView(R.id.title_text)
        public TextView title;

        @BindView(R.id.subtitle_text)
        public TextView subtitle;

        public VH(final View view) {
            super(view);
        }
    }
}
