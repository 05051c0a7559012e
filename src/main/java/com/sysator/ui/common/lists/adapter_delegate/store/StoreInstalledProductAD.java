/*
 * Specialises the store product row by choosing the action buttons and the size and status views
 * from the offer's install and license state. super.bindProduct runs first because the size view's
 * visibility depends on the text it wrote. With showDetails, the row gets a SwitchingClickListener
 * and the buttons are left as they are. Otherwise licensed offers show no button, and the rest
 * show progress, retry or delete.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.text.TextUtils;
import android.view.View;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import ndrive.CombinedOffer;
import ndrive.ImageLoader;
import ndrive.LicenseService;
import ndrive.SwitchingClickListener;

public final class StoreInstalledProductAD extends StoreProductAD {

    public final boolean showDetails;

    public StoreInstalledProductAD(ImageLoader imageLoader, LicenseService offerHelper, ActionListener listener, boolean showDetails) {
        super(imageLoader, offerHelper, listener);

        this.showDetails = showDetails;
    }

    @Override
    public final void bindProduct(VH vh, StoreProductItem item) {
        super.bindProduct(vh, item);

        final CombinedOffer offer = item.product;

        // Offers with a pending update count as installed.
        final boolean installed =
                offer.getState() == ProductOffer.OfferStatus.INSTALLED
                        || offer.getState() == ProductOffer.OfferStatus.UPDATE_AVAILABLE;

        // Installed products only keep the button while a download is running
        final boolean showButton = !installed || (item.progress != null);

        // Size shows only for offers that are not installed and have a known size. Status shows
        // only for installed ones.
        vh.sizeTextView.setVisibility(!TextUtils.isEmpty(vh.sizeTextView.getText()) && !installed ? View.VISIBLE : View.GONE);
        vh.statusView.setVisibility(installed ? View.VISIBLE : View.GONE);

        if (showDetails) {
            if (listener != null) {
                vh.itemView.setOnClickListener(new SwitchingClickListener(this, item, 0));
            }
        } else {
            final ProductOffer licensingOffer = item.product.licensingOffer;
            if (licensingOffer != null && licensingOffer.isLicensed()) {
                vh.circularProgressButton.setVisibility(View.GONE);
                vh.deleteBtn.setVisibility(View.GONE);
                vh.retryBtn.setVisibility(View.GONE);
            } else {
                // No licensing offer and a store offer without a sale option: only delete can
                // show, and the early return skips setting the row click handler.
                if(item.product.licensingOffer == null && (item.product.storeOffer != null && item.product.storeOffer.getFirstSaleOption() == null)) {
                    vh.circularProgressButton.setVisibility(View.GONE);
                    vh.retryBtn.setVisibility(View.GONE);
                    vh.deleteBtn.setVisibility(showButton ? View.GONE : View.VISIBLE);
                    return;
                }

                // E.g. installed with no progress gives showButton false, so only delete shows.
                // Not installed and retrying shows only retry.
                vh.circularProgressButton
                        .setVisibility((showButton && !item.retrying) ? View.VISIBLE : View.GONE);
                vh.retryBtn
                        .setVisibility((showButton && item.retrying) ? View.VISIBLE : View.GONE);
                vh.deleteBtn
                        .setVisibility(showButton ? View.GONE : View.VISIBLE);

                if (listener != null) {
                    vh.itemView.setOnClickListener((v) -> listener.onAction(item.product, true));
                }
            }
        }
    }
}
