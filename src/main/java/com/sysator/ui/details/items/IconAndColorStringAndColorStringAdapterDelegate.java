/*
 * Binds a details-list row that shows an optional icon and two text lines, each with an optional
 * colour, to a RecyclerView holder. The base delegate is given the row data class and layout;
 * createViewHolder wraps the inflated view in VH, and bindViewHolder copies one ColorStringRowData
 * into that holder's views. Every field is rewritten on each bind; a null text colour restores the
 * layout's colour.
 */
package com.sysator.ui.details.items;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class IconAndColorStringAndColorStringAdapterDelegate extends AdapterDelegate {
    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.second_title_text)
        public TextView secondTitle;
        private ColorStateList titleDefaultColors;
        private ColorStateList secondTitleDefaultColors;

        public VH(View v) {
            super(v);
        }
    }

    public IconAndColorStringAndColorStringAdapterDelegate() {
        // Rows of type ColorStringRowData are inflated from details_single_row_double_string.
        super(ColorStringRowData.class, R.layout.details_single_row_double_string);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        ColorStringRowData item = (ColorStringRowData) data;

        // An iconRes of 0 or below hides the icon with GONE, so it takes no space, and no image is
        // loaded.
        vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            vh.icon.setImageResource(item.iconRes);
        }

        // A positive resource id wins over the text; at 0 the CharSequence is used, which the
        // shown constructor always sets to null.
        if (item.titleRes > 0) {
            vh.title.setText(item.titleRes);
        } else {
            vh.title.setText(item.titleText);
        }
        
        if (item.secondTitleRes > 0) {
            vh.secondTitle.setText(item.secondTitleRes);
        } else {
            vh.secondTitle.setText(item.secondTitleText);
        }

        // A null colour restores the colours the TextView had from the layout.
        if (vh.titleDefaultColors == null) {
            vh.titleDefaultColors = vh.title.getTextColors();
            vh.secondTitleDefaultColors = vh.secondTitle.getTextColors();
        }
        if (item.titleColor != null) {
            vh.title.setTextColor(item.titleColor);
        } else {
            vh.title.setTextColor(vh.titleDefaultColors);
        }
        if (item.secondTitleColor != null) {
            vh.secondTitle.setTextColor(item.secondTitleColor);
        } else {
            vh.secondTitle.setTextColor(vh.secondTitleDefaultColors);
        }

        vh.itemView.setOnClickListener(item.clickListener);
        // View.setOnClickListener makes the view clickable even for a null listener, so
        // clickability is reset here to match.
        vh.itemView.setClickable(item.clickListener != null);
    }

    public static final class ColorStringRowData {
        public final int iconRes;
        public final Integer titleColor;
        public final Integer secondTitleColor;
        public final int titleRes;
        public final CharSequence titleText;
        public final int secondTitleRes;
        public final CharSequence secondTitleText;
        public final View.OnClickListener clickListener;

        /**
         * Note the argument order: each colour comes before its string resource id.
         */
        public ColorStringRowData(int iconRes, Integer titleColor, int titleRes, Integer secondTitleColor, int secondTitleRes, View.OnClickListener clickListener) {
            this.iconRes = iconRes;

            this.titleColor = titleColor;
            this.titleRes = titleRes;
            this.titleText = null;
            
            this.secondTitleColor = secondTitleColor;
            this.secondTitleRes = secondTitleRes;
            this.secondTitleText = null;

            this.clickListener = clickListener;
        }
    }
}
