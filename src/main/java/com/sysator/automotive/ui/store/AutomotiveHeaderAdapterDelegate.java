/*
 * Section headers of the automotive store list: a HeaderItem carries the section title, which is
 * shown in the header row. Two HeaderItems with the same title are equal, so a section's header is
 * added to a list only once.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveHeaderAdapterDelegate extends AdapterDelegate {

    public AutomotiveHeaderAdapterDelegate() {
        super(HeaderItem.class, R.layout.automotive_store_header);
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        ((VH) holder).title.setText(((HeaderItem) data).title);
    }

    public static final class HeaderItem {
        public final String title;

        public HeaderItem(final String title) {
            this.title = title;
        }

        @Override
        public boolean equals(final Object other) {
            return other instanceof HeaderItem && java.util.Objects.equals(title, ((HeaderItem) other).title);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(title);
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.title_text)
        public TextView title;

        public VH(final View view) {
            super(view);
        }
    }
}
