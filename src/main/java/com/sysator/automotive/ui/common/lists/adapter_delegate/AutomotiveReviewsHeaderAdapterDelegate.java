/*
 * Binds the header row of a reviews section in automotive_details_expandable_row_header, with the
 * delegate registered for HeaderItem. The icon is optional and can be tinted, the title is always
 * the reviews label, and a second text comes from otherTextRes. Taps on the header go to a
 * HeaderClickListener built from the item, the holder and 0. HeaderItem carries the resource ids,
 * the colour and a HeaderListener.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.HeaderClickListener;

public final class AutomotiveReviewsHeaderAdapterDelegate extends AdapterDelegate {

    public AutomotiveReviewsHeaderAdapterDelegate() {
        super(HeaderItem.class, R.layout.automotive_details_expandable_row_header);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        VH vh = (VH) holder;
        AutomotiveReviewsHeaderAdapterDelegate.HeaderItem item = (AutomotiveReviewsHeaderAdapterDelegate.HeaderItem) object;

        // An iconRes above zero shows and sets the icon, and zero hides it.
        vh.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            vh.icon.setImageResource(item.iconRes);
            // The colour filter is applied only when iconColor is non-null.
            if (item.iconColor != null) vh.icon.setColorFilter(item.iconColor);
        }
        // titleRes is fixed by HeaderItem rather than passed in by callers.
        if (item.titleRes > 0) vh.title.setText(item.titleRes);
        // The second text is set only for an otherTextRes above zero.
        if (item.otherTextRes > 0) vh.other.setText(item.otherTextRes);

        // The listener is rebuilt on each bind with the current item and holder, and with 0 as its
        // third argument.
        vh.header.setOnClickListener(new HeaderClickListener(item, vh, 0));
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    public static class VH extends DelegateViewHolder {
        @BindView(com.batch.android.R.id.icon) public ImageView icon;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.other_text) public TextView other;
        @BindView(R.id.row_header) public LinearLayout header;

        public VH(View view) {
            super(view);
        }
    }

    public static final class HeaderItem {
        public final int iconRes;
        /**
         * This is always the reviews label; the constructor has no title parameter.
         */
        public final int titleRes = R.string.details_reviews_lbl;
        public final int otherTextRes;
        public final HeaderListener listener;
        public final Integer iconColor;

        public HeaderItem(int iconRes, Integer iconColor, int otherTextRes, HeaderListener listener) {
            this.iconRes = iconRes;
            this.otherTextRes = otherTextRes;
            this.listener = listener;
            this.iconColor = iconColor;
        }
    }

    /**
     * Told when the header row is tapped.
     */
    public interface HeaderListener {
        void onClick();
    }
}
