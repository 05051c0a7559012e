/*
 * List delegate that renders the header row of the locator list from a HeaderItem, using the
 * settings_locator_selected_row layout. createViewHolder wraps the inflated row in a VH. bind
 * copies the item's fixed title and subtitle strings into that holder and hands the item's click
 * listener to the row root.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class LocatorListHeaderAD extends AdapterDelegate {

    /**
     * Title and subtitle are always the same two string resources; only the click listener differs
     * between instances.
     */
    public static final class HeaderItem {
        public final View.OnClickListener clickListener;
        public final int subtitleResId;
        public final int titleResId = R.string.settings_display_locator_preview_btn;

        public HeaderItem(View.OnClickListener clickListener) {
            this.subtitleResId = R.string.settings_display_locator_preview_msg;
            this.clickListener = clickListener;
        }
    }

    public LocatorListHeaderAD() {
        super(HeaderItem.class, R.layout.settings_locator_selected_row);
    }

    @Override // ndrive.AdapterDelegate
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override // ndrive.AdapterDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object item) {
        // Both casts assume this delegate only ever receives HeaderItem data and VH holders,
        // matching the class passed to the constructor.
        VH holder = (VH) vh;
        HeaderItem headerItem = (HeaderItem) item;
        holder.title.setText(headerItem.titleResId);
        holder.subtitle.setText(headerItem.subtitleResId);
        holder.root.setOnClickListener(headerItem.clickListener);
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.subtitle_text)
        public TextView subtitle;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View view) {
            super(view);
        }
    }
}
