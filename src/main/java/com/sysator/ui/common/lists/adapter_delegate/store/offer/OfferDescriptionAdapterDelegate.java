/*
 * Binds the offer description row: a title plus a description that can be collapsed or expanded.
 * DescriptionItem carries the text and two flags. A collapsed row limits the text to three lines
 * and attaches an OfferDescriptionEllipsizeListener, which hides the read-more button once the
 * text is reported as not cut off. An expanded row allows up to 100 lines and labels the button
 * "see less". Taps on the button go to a DescriptionClickListener holding the item.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.AdapterDelegate;
import ndrive.DescriptionClickListener;

public final class OfferDescriptionAdapterDelegate extends AdapterDelegate<OfferDescriptionAdapterDelegate.DescriptionItem, OfferDescriptionAdapterDelegate.VH> {
    public OfferDescriptionAdapterDelegate() {
        super(DescriptionItem.class, R.layout.offer_product_description_row);
    }

    @Override
    public VH createViewHolder(@NonNull View view) {
        return new VH(view);
    }

    @Override
    public void bindViewHolder(@NonNull VH holder, @NonNull DescriptionItem item) {
        holder.offerDescriptionTitle.setText(item.title);
        holder.offerDescription.setText(item.description);

        // Expanded rows remove the ellipsize listener, so nothing hides the see-less button while
        // the full text is shown.
        if (item.expanded) {
            holder.offerDescription.setMaxLines(100);
            holder.offerDescriptionReadMoreLessBtn.setText(holder.getContext().getText(R.string.downloads_details_see_less_btn));
            holder.offerDescription.setOnEllipsizeListener(null);
        } else {
            holder.offerDescription.setMaxLines(3);
            holder.offerDescriptionReadMoreLessBtn.setText(holder.getContext().getText(R.string.downloads_details_see_more_btn));
            // A fresh listener is bound to this holder on every collapsed bind, so a recycled
            // holder only reacts to its current text.
            holder.offerDescription.setOnEllipsizeListener(new OfferDescriptionEllipsizeListener(holder));
        }

        // Visibility is reapplied from the item on every bind. This resets a button that an
        // earlier ellipsize callback hid on this recycled holder.
        holder.offerDescriptionReadMoreLessBtn.setVisibility(item.readMoreVisible ? View.VISIBLE : View.GONE);
        holder.offerDescriptionReadMoreLessBtn.setOnClickListener(new DescriptionClickListener(item, 3));
    }

    /**
     * Immutable snapshot of one description row. Binding reads every field except listener, and
     * the click handler receives the whole item.
     */
    public static final class DescriptionItem {
        public final String title;
        public final CharSequence description;
        public final boolean expanded;
        public final boolean readMoreVisible;
        public final DescriptionListener listener;

        public DescriptionItem(String title, CharSequence description, boolean expanded, boolean readMoreVisible, DescriptionListener listener) {
            this.title = title;
            this.description = description;
            this.expanded = expanded;
            this.readMoreVisible = readMoreVisible;
            this.listener = listener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.offer_description_title)
        public TextView offerDescriptionTitle;

        /**
         * This field must be an EllipsizeTextView, because binding installs and removes its
         * ellipsize listener.
         */
        @BindView(R.id.offer_description)
        public EllipsizeTextView offerDescription;

        @BindView(R.id.offer_description_read_more)
        public TextView offerDescriptionReadMoreLessBtn;

        public VH(View view) {
            super(view);
        }
    }

    public interface DescriptionListener {
        void onReadMoreLessClicked(DescriptionItem item);
    }
}
