/*
 * Renders the reviews section header row from a HeaderItem, using the
 * details_expandable_row_header layout. bindViewHolder shows or hides the icon, optionally tints
 * it, sets the title and view-all texts, and attaches a HeaderClickListener built from the item
 * and the holder. ClickListener is the callback type that HeaderItem carries; ReviewItem rows
 * reuse the same type.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.HeaderClickListener;

public final class ReviewsHeaderAdapterDelegate extends AdapterDelegate {

    public static final class HeaderItem {
        public final ClickListener listener;
        public final int otherRes;
        public final Integer iconTint;
        public final int titleRes;
        public final int iconRes;

        /**
         * The title and secondary text are fixed to the reviews label and the view-all button
         * strings; only the icon, its optional tint and the listener vary per item.
         */
        public HeaderItem(int iconRes, Integer iconTint, ClickListener listener) {
            this.titleRes = R.string.details_reviews_lbl;
            this.iconRes = iconRes;
            this.otherRes = R.string.details_view_all_btn;
            this.listener = listener;
            this.iconTint = iconTint;
        }
    }

    public interface ClickListener {
        void onClick();
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.row_header)
        public LinearLayout header;
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.other_text)
        public TextView other;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View v) {
            super(v);
        }
    }

    public ReviewsHeaderAdapterDelegate() {
        super(HeaderItem.class, R.layout.details_expandable_row_header);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View headerView) {
        return new VH(headerView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        VH holder = (VH) viewHolder;
        HeaderItem headerItem = (HeaderItem) item;
        // An iconRes of 0 or below hides the icon (GONE) and skips setting it; a positive id
        // shows it (VISIBLE). A null tint clears the color filter.
        holder.icon.setVisibility(headerItem.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (headerItem.iconRes > 0) {
            holder.icon.setImageResource(headerItem.iconRes);
            if (headerItem.iconTint != null) {
                holder.icon.setColorFilter(headerItem.iconTint.intValue());
            } else {
                holder.icon.clearColorFilter();
            }
        }
        if (headerItem.titleRes > 0) {
            holder.title.setText(headerItem.titleRes);
        }
        if (headerItem.otherRes > 0) {
            holder.other.setText(headerItem.otherRes);
        }
        holder.header.setOnClickListener(new HeaderClickListener(headerItem, holder));
    }
}
