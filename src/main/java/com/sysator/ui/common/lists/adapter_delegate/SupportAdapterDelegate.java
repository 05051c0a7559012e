/*
 * Renders a SupportItem as a support_row. bindViewHolder sets the title and colors both the title
 * and the icon with the item's tint; without a tint it uses the theme's primary_line_text_color
 * attribute, resolved through the stored Context. It hands the item's click listener to the root
 * view. Rows are drawn fully opaque when enabled and at 0.3 alpha otherwise.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ViewUtils;

public final class SupportAdapterDelegate extends AdapterDelegate {

    public static final class SupportItem {
        public final boolean enabled;
        public final int iconRes;
        public final View.OnClickListener onClick;
        public final String text;
        public final Integer tint;

        /**
         * This constructor always sets enabled to true, so rows bound from it always get alpha
         * 1.0.
         */
        public SupportItem(String text, int iconRes, Integer tint, View.OnClickListener onClick) {
            this.text = text;
            this.iconRes = iconRes;
            this.tint = tint;
            this.enabled = true;
            this.onClick = onClick;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View v) {
            super(v);
        }
    }

    /**
     * Used only to resolve theme colors at bind time.
     */
    public final Context context;

    public SupportAdapterDelegate(Context context) {
        super(SupportItem.class, R.layout.support_row);
        this.context = context;
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        SupportItem itemData = (SupportItem) item;
        holder.root.setAlpha(itemData.enabled ? 1.0f : 0.3f);
        holder.title.setText(itemData.text);
        holder.title.setTextColor(itemData.tint != null ? itemData.tint.intValue() : ViewUtils.resolveColor(this.context, R.attr.primary_line_text_color));
        if (itemData.iconRes > 0) {
            holder.icon.setImageResource(itemData.iconRes);
            ImageView icon = holder.icon;
            // SRC_IN keeps the icon's shape and replaces its colors with the tint. The image and
            // the filter are set only for a positive iconRes, while the visibility is reset on
            // every bind.
            icon.setColorFilter(itemData.tint != null ? itemData.tint.intValue() : ViewUtils.resolveColor(this.context, R.attr.primary_line_text_color),
                    PorterDuff.Mode.SRC_IN);
        }
        holder.icon.setVisibility(itemData.iconRes > 0 ? View.VISIBLE : View.GONE);
        holder.root.setOnClickListener(itemData.onClick);
    }
}
