/*
 * Renders LinkRow items, which are a title plus a click listener, in the settings list through the
 * AdapterDelegate base, registered with LinkRow and the link row layout. Enabled and disabled rows
 * are handled as in the plain setting row, but there is no subtitle. Every bind sets alpha,
 * overlay visibility, text and listener, so recycled holders carry nothing over from earlier rows.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveSettingsLinkAdapterDelegate extends AdapterDelegate {

    public AutomotiveSettingsLinkAdapterDelegate() {
        super(LinkRow.class, R.layout.automotive_settings_link_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final VH viewHolder = (VH) holder;
        final LinkRow LinkRow;

        LinkRow = (LinkRow) data;
        // Disabled links fade to 0.3 alpha and show disabled_view; enabled links are fully opaque
        // with the overlay set to GONE.
        viewHolder.root.setAlpha(LinkRow.enabled ? 1.0f : 0.3f);

        viewHolder.disabledView.setVisibility(!LinkRow.enabled ? View.VISIBLE : View.GONE);
        viewHolder.title.setText(LinkRow.title);
        // A null clickListener clears any listener left on this holder by the row it showed
        // before.
        viewHolder.root.setOnClickListener(LinkRow.clickListener);
    }

    public static final class LinkRow {
        public final String title;
        public final boolean enabled;
        public final View.OnClickListener clickListener;

        public LinkRow(final String title, final boolean enabled, View.OnClickListener clickListener) {
            this.title = title;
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

        public VH(final View view) {
            super(view);
        }
    }
}
