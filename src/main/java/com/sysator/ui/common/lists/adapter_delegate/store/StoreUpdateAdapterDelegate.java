/*
 * Binds a row in the store's updates list. After the base product binding, it uses the offer's
 * installed state, the item's progress and its retrying flag to decide which one of three views is
 * visible: the progress button, the retry button or the updated mark. Only rows that are not yet
 * installed take clicks.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;

import ndrive.ClickActionListener;
import ndrive.ImageLoader;
import ndrive.LicenseService;
import ndrive.ViewUtils;

public final class StoreUpdateAdapterDelegate extends StoreProductAD {
    public StoreUpdateAdapterDelegate(@NonNull final ImageLoader imageLoader, @NonNull final LicenseService licenseService, @Nullable final ActionListener listener) {
        super(imageLoader, licenseService, listener);
    }

    @Override
    public void bindProduct(@NonNull final VH vh, @NonNull final StoreProductItem item) {
        super.bindProduct(vh, item);

        final boolean isInstalled = item.product.getState() == ProductOffer.OfferStatus.INSTALLED;

        // The size matters only while an update is still pending, so installed rows hide it.
        vh.sizeTextView.setVisibility(isInstalled ? View.GONE : View.VISIBLE);

        vh.statusView.setVisibility(View.GONE);

        // Worked cases: not installed gives true whatever the progress. Installed with a non-null
        // progress also gives true. Installed with a null progress gives false, which hides both
        // buttons and shows the updated mark.
        final boolean inQueue = !isInstalled || item.progress != null;

        // Inside the queue, retrying swaps the progress button for the retry button, so exactly
        // one of the three views is visible in every state.
        vh.circularProgressButton.setVisibility(!inQueue || item.retrying ? View.GONE : View.VISIBLE);
        vh.retryBtn.setVisibility(!inQueue || !item.retrying ? View.GONE : View.VISIBLE);
        vh.updated.setVisibility(inQueue ? View.GONE : View.VISIBLE);

        vh.deleteBtn.setVisibility(View.GONE);

        if (listener != null) {
            vh.itemView.setOnClickListener(new ClickActionListener(this, item, 0));
            // Installed rows keep their listener but stop reacting to taps.
            vh.itemView.setClickable(!isInstalled);
        }
    }

    @NonNull
    @Override
    public VH createViewHolder(@NonNull final ViewGroup parent) {
        final VH vh = super.createViewHolder(parent);

        // Both colour arguments resolve the same store_update_color theme attribute. They are
        // applied once, when the holder is created, because they do not depend on the item.
        vh.circularProgressButton.applyColors(
                ViewUtils.resolveColor(vh.getContext(), R.attr.store_update_color),
                ViewUtils.resolveColor(vh.getContext(), R.attr.store_update_color));

        return vh;
    }
}
