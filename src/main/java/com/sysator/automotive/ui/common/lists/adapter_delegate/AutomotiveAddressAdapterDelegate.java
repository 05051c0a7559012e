/*
 * Binds the address row of the automotive details list (AutomotiveDetailsFragment, its only
 * caller): the address over its secondary line, on the two-line details row. With crossings the
 * whole row opens them (the item's listener, CrossingsClickListener); without, it takes no clicks.
 * The formatter is the one the screen hands in (its rootFragmentHolder); the row has no number to
 * format.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.NumberFormatter;

public final class AutomotiveAddressAdapterDelegate extends AdapterDelegate {

    public static final class AddressItem {
        public final String address;
        public final String secondaryAddress;
        public final boolean hasCrossings;
        public final View.OnClickListener crossingsClickListener;

        public AddressItem(String address, String secondaryAddress, boolean hasCrossings, View.OnClickListener crossingsClickListener) {
            this.address = address;
            this.secondaryAddress = secondaryAddress;
            this.hasCrossings = hasCrossings;
            this.crossingsClickListener = crossingsClickListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.second_title_text)
        public TextView secondTitle;

        public VH(View v) {
            super(v);
        }
    }

    public final NumberFormatter formatter;

    public AutomotiveAddressAdapterDelegate(NumberFormatter formatter) {
        super(AddressItem.class, R.layout.automotive_details_single_row_double_string);
        this.formatter = formatter;
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        AddressItem item = (AddressItem) data;
        vh.icon.setVisibility(View.GONE);
        vh.title.setText(item.address);
        vh.secondTitle.setText(item.secondaryAddress != null ? item.secondaryAddress : "");
        vh.itemView.setOnClickListener(item.hasCrossings ? item.crossingsClickListener : null);
        vh.itemView.setClickable(item.hasCrossings && item.crossingsClickListener != null);
    }
}
