/*
 * Watches a collapsed description for ellipsizing. When the text view reports that its text is not
 * cut off, the read-more button is hidden and the listener removes itself, so later reports are
 * ignored. A report of true changes nothing, and the button stays visible.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

public final class OfferDescriptionEllipsizeListener implements EllipsizeTextView.OnEllipsizeListener {

    public final OfferDescriptionAdapterDelegate.VH holder;

    public OfferDescriptionEllipsizeListener(OfferDescriptionAdapterDelegate.VH holder) {
        this.holder = holder;
    }

    @Override
    public void onEllipsize(boolean isEllipsized) {
        if (!isEllipsized) {
            holder.offerDescriptionReadMoreLessBtn.setVisibility(View.GONE);
            holder.offerDescription.setOnEllipsizeListener(null);
        }
    }
}
