/*
 * Turns FilterItem objects into the rows of the category filter dialog: one line of text, drawn in
 * the item's highlight colour when it has one (the selected filter), and a click action. Holders
 * are recycled, so a row without a highlight gets the text colours its layout started with.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveCategoryFilterAdapterDelegate extends AdapterDelegate {

    public AutomotiveCategoryFilterAdapterDelegate() {
        super(FilterItem.class, R.layout.automotive_category_filter_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        VH holder = (VH) viewHolder;
        FilterItem item = (FilterItem) data;
        holder.text.setText(item.text);
        if (item.color != null)
            holder.text.setTextColor(item.color);
        else
            holder.text.setTextColor(holder.defaultColors);
        holder.itemView.setOnClickListener(item.clickListener);
    }

    public static final class FilterItem {
        public final String text;
        /** Text colour of a selected row; null for a row that is not selected. */
        public final Integer color;
        public final View.OnClickListener clickListener;

        public FilterItem(String text, Integer color, View.OnClickListener clickListener) {
            this.text = text;
            this.color = color;
            this.clickListener = clickListener;
        }
    }

    public static class VH extends DelegateViewHolder {
        public final TextView text;
        public final ColorStateList defaultColors;

        public VH(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.title_text);
            defaultColors = text.getTextColors();
        }
    }
}
