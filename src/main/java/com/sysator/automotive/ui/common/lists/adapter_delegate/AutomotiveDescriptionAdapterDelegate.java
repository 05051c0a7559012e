/*
 * Renders a description row with an optional icon, a fixed title, a two-line preview of the text
 * and a "see more" button, for items of type DescriptionItem. The base class is given the item
 * type and row layout; it presumably calls createViewHolder once for each inflated row and
 * bindViewHolder each time an item is shown in it. The ellipsize listener and the click listener
 * are set again on every bind, so that each reacts to the item currently shown.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.AdapterDelegate;

public final class AutomotiveDescriptionAdapterDelegate extends AdapterDelegate {

    /**
     * Declares no methods; the item only stores an instance and hands it to the click listener
     * built during binding.
     */
    public interface DescriptionListener {}

    public static final class DescriptionItem {
        public final int iconRes;
        public final Integer iconTint;
        public final int titleRes;
        public final int otherTextRes;
        public final String description;
        public final DescriptionListener listener;

        /**
         * The title and button labels are fixed here, so callers choose only the icon, its tint,
         * the listener and the text.
         */
        public DescriptionItem(int iconRes,
                               Integer iconTint,
                               DescriptionListener listener,
                               String description) {
            this.titleRes = R.string.details_description_lbl;
            this.iconRes = iconRes;
            this.iconTint = iconTint;
            this.otherTextRes = R.string.details_see_more_btn;
            this.description = description;
            this.listener = listener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.icon) public ImageView icon;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.other_text) public TextView otherText;
        @BindView(R.id.description_collapsed) public EllipsizeTextView descriptionCollapsed;
        @BindView(R.id.row_header) public LinearLayout header;

        public VH(View view) {
            super(view);
        }
    }


    public AutomotiveDescriptionAdapterDelegate() {
        super(DescriptionItem.class, R.layout.automotive_details_description_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        VH holder = new VH(view);
        return holder;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH cast = (VH) holder;
        DescriptionItem item = (DescriptionItem) data;

        // A value of 0 or below means "no icon": the view is removed from the layout (GONE) and
        // not just hidden.
        cast.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);

        if (item.iconRes > 0) {
            cast.icon.setImageResource(item.iconRes);
            // A null tint leaves the drawable's own colours untouched; no filter is applied.
            if (item.iconTint != null) {
                cast.icon.setColorFilter(item.iconTint);
            } else {
                cast.icon.clearColorFilter();
            }
        }

        if (item.titleRes > 0) {
            cast.title.setText(item.titleRes);
        }

        cast.descriptionCollapsed.setText(item.description);
        cast.otherText.setText(item.otherTextRes);

        // Restored on every bind, so a reused holder always starts with the two-line preview,
        // whatever it showed before.
        cast.descriptionCollapsed.setMaxLines(2);
        // The listener removes itself after its first report, so each item gets a new one.
        cast.descriptionCollapsed.setOnEllipsizeListener(new DescriptionEllipsizeListener(cast));
        // Rebuilt on each bind so that the listener holds the current item and holder, not those
        // of an earlier item that used this view.
        cast.otherText.setOnClickListener(new DescriptionClickListener(item, cast));
    }
}
