/*
 * Turns SingleLineIconItem objects into list rows of an icon and one line of text. The base
 * AdapterDelegate gets the item class and the row layout. createViewHolder wraps the inflated view
 * in a VH, and bindViewHolder copies the item's icon, optional tint, text and click handler onto
 * it. Holders are recycled, so every bind sets or clears each property and nothing carries over
 * from a row shown earlier.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveSingleLineIconAdapterDelegate extends AdapterDelegate {

    public AutomotiveSingleLineIconAdapterDelegate() {
        super(SingleLineIconItem.class, R.layout.automotive_single_line_icon_row_item);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        VH holder = (VH) viewHolder;
        SingleLineIconItem item = (SingleLineIconItem) data;
        holder.icon.setImageResource(item.iconRes);
        // A null tint clears any existing filter. Without the else branch, a recycled row that
        // once showed a tinted icon would keep that color. SRC_IN draws the tint only over the
        // icon's opaque pixels.
        if (item.tintColor != null)
            holder.icon.setColorFilter(item.tintColor, PorterDuff.Mode.SRC_IN);
        else
            holder.icon.clearColorFilter();
        holder.text.setText(item.textRes);
        holder.dialogRoot.setOnClickListener(item.clickListener);
    }

    public final static class SingleLineIconItem {
        public final int iconRes;
        public final int textRes;
        public final View.OnClickListener clickListener;
        public final Integer tintColor;

        public SingleLineIconItem(int iconRes, int textRes, View.OnClickListener clickListener) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.clickListener = clickListener;
            this.tintColor = null;
        }

        /**
         * This is a fixed "my location" row. The icon and label are set here, and only the tint
         * and the click action vary.
         */
        public SingleLineIconItem(Integer tintColor, View.OnClickListener clickListener) {
            this.iconRes = R.drawable.ai_list_my_location;
            this.textRes = R.string.routeplanner_my_location_lbl;
            this.clickListener = clickListener;
            this.tintColor = tintColor;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.root)
        public ViewGroup dialogRoot;
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView text;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
