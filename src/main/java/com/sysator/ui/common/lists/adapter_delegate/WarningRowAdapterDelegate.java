/*
 * Binds a warning row of up to two text lines to a RecyclerView holder and attaches its click
 * handler. The base class gets the item class and layout, creates a VH through createViewHolder,
 * then calls bind with each WarningItem.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class WarningRowAdapterDelegate extends AdapterDelegate {

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.first_line) public TextView firstLine;
        @BindView(R.id.second_line) public TextView secondLine;

        public VH(View itemView) {
            super(itemView);
        }
    }

    public static final class WarningItem {
        public final View.OnClickListener clickListener;
        public final String subtitle;
        public final String title;

        public WarningItem(String title, String subtitle, View.OnClickListener clickListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.clickListener = clickListener;
        }
    }

    public WarningRowAdapterDelegate() {
        super(WarningItem.class, R.layout.warning_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        // Both casts assume the adapter sends only WarningItem data here and that the holder
        // came from createViewHolder.
        VH holder = (VH) vh;
        WarningItem item = (WarningItem) data;
        String str = item.title;
        String str2 = item.subtitle;
        // A null or empty line is set to GONE, otherwise VISIBLE, so a row with only a
        // title collapses to one line.
        holder.firstLine.setVisibility(!TextUtils.isEmpty(str) ? View.VISIBLE : View.GONE);
        holder.firstLine.setText(str);
        holder.secondLine.setVisibility(!TextUtils.isEmpty(str2) ? View.VISIBLE : View.GONE);
        holder.secondLine.setText(str2);
        // A non-null listener makes the view clickable, but a null one leaves the flag alone. The
        // next line therefore resets it, so a recycled row doesn't stay clickable.
        holder.itemView.setOnClickListener(item.clickListener);
        holder.itemView.setClickable(item.clickListener != null);
    }
}
