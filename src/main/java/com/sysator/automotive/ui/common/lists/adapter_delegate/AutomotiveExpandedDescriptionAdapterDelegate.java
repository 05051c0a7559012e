/*
 * Renders the full description text as a single text view, for items of type
 * ExpandedDescriptionItem, using the expanded description row layout.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveExpandedDescriptionAdapterDelegate extends AdapterDelegate {

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.description) public TextView txtDescription;

        public VH(View view) {
            super(view);
        }
    }

    /**
     * Holds only the text to display; no line limit or ellipsizing is applied to it here.
     */
    public static final class ExpandedDescriptionItem {
        public final String text;

        public ExpandedDescriptionItem(String text) {
            this.text = text;
        }
    }


    public AutomotiveExpandedDescriptionAdapterDelegate() {
        super(ExpandedDescriptionItem.class, R.layout.automotive_expanded_description_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH cast = (VH) holder;
        ExpandedDescriptionItem item = (ExpandedDescriptionItem) data;
        // The whole text is set on every bind, so a reused row always shows the current item's
        // description.
        cast.txtDescription.setText(item.text);
    }
}
