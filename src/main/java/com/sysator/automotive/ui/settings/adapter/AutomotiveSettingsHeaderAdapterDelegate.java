/*
 * Renders HeaderRow section titles in the settings list through the AdapterDelegate base,
 * registered with HeaderRow and the header layout. onBindViewHolder sets the title, dims disabled
 * headers and shows or hides an extra padding view. Unlike the other row delegates, it attaches no
 * click listener and has no disabled overlay.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveSettingsHeaderAdapterDelegate extends AdapterDelegate {

    public AutomotiveSettingsHeaderAdapterDelegate() {
        super(HeaderRow.class, R.layout.automotive_settings_header);
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final VH viewHolder = (VH) holder;
        final HeaderRow headerRow;

        headerRow = (HeaderRow) data;

        // Alpha is set on both branches so that a recycled holder never keeps the previous
        // header's dimming; the value 0.3 matches the other row types.
        if (headerRow.enabled)
            viewHolder.root.setAlpha(1.0f);
        else
            viewHolder.root.setAlpha(0.3f);
        // When hideExtraPadding is true, the padding view is set to GONE rather than INVISIBLE, so
        // it takes up no space in the layout.
        viewHolder.extraPadding.setVisibility(headerRow.hideExtraPadding ? View.GONE : View.VISIBLE);

        viewHolder.title.setText(headerRow.title);
    }

    public static final class HeaderRow {
        public final String title;
        public final boolean hideExtraPadding;
        public final boolean enabled;

        public HeaderRow(final String title, final boolean hideExtraPadding, final boolean enabled) {
            this.title = title;
            this.hideExtraPadding = hideExtraPadding;
            this.enabled = enabled;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.extra_padding)
        public View extraPadding;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(final View view) {
            super(view);
        }
    }
}
