/*
 * Renders a SeparatorItem as a section_separator_row. bindViewHolder sets the label text, shows
 * the extra padding view when showPadding is true, and shows an icon only when the item has a
 * non-zero icon resource.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class SectionSeparatorAdapterDelegate extends AdapterDelegate {

    public static final class SeparatorItem {
        public final int iconRes;
        public final boolean showPadding;
        public final String text;

        /**
         * The two-argument form stores an iconRes of 0, which bindViewHolder treats as no icon.
         */
        public SeparatorItem(String text, boolean showPadding) {
            this.text = text;
            this.showPadding = showPadding;
            this.iconRes = 0;
        }

        public SeparatorItem(String text, boolean showPadding, int iconRes) {
            this.text = text;
            this.showPadding = showPadding;
            this.iconRes = iconRes;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.extra_padding)
        public View extraPadding;
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.text)
        public TextView text;

        public VH(View v) {
            super(v);
        }
    }

    public SectionSeparatorAdapterDelegate() {
        super(SeparatorItem.class, R.layout.section_separator_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        SeparatorItem separatorItem = (SeparatorItem) item;
        holder.text.setText(separatorItem.text);
        holder.extraPadding.setVisibility(separatorItem.showPadding ? View.VISIBLE : View.GONE);
        // The image is set only for a non-zero id, but the visibility is reset on every bind, so a
        // recycled row with no icon hides the old image. For example, iconRes 0 gives GONE.
        if (separatorItem.iconRes != 0) {
            holder.icon.setImageResource(separatorItem.iconRes);
        }
        holder.icon.setVisibility(separatorItem.iconRes == 0 ? View.GONE : View.VISIBLE);
    }
}
