/*
 * Binds a store product row that shows a price where other rows show a size. After the base
 * product binding, it hides the size text and fills the price tag from the offer's first sale
 * option. It then wires row clicks through a ProductClickListener, but only when a listener was
 * supplied.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysator.oimapas.R;

import ndrive.AppInfo;
import ndrive.CombinedOffer;
import ndrive.ImageLoader;
import ndrive.LicenseService;
import ndrive.ProductClickListener;
import ndrive.SaleOption;

public class StorePriceAdapterDelegate extends StoreProductAD {
    public StorePriceAdapterDelegate(@NonNull final ImageLoader imageLoader, @NonNull final LicenseService licenseService, @Nullable final ActionListener listener) {
        super(imageLoader, licenseService, listener);
    }

    @Override
    public void bindProduct(@NonNull final VH vh, @NonNull final StoreProductAD.StoreProductItem item) {
        super.bindProduct(vh, item);

        final CombinedOffer offer = item.product;

        vh.sizeTextView.setVisibility(View.GONE);

        // The tag is made visible on every bind, even when it ends up empty, so recycled rows all
        // show it the same way.
        vh.priceTag.setVisibility(View.VISIBLE);

        final AppInfo appInfo = offer.storeOffer;
        // A missing store offer or a missing sale option sets an empty string instead of skipping
        // the tag. This way a recycled row never keeps the previous product's price.
        if (appInfo == null) {
            vh.priceTag.setText("");
        } else {
            final SaleOption saleOption = appInfo.getFirstSaleOption();
            if (saleOption == null) {
                vh.priceTag.setText("");
            } else {
                // type 2 marks an offer that is free of charge
                if (saleOption.type == 2) {
                    vh.priceTag.setText(R.string.store_free_btn);
                } else {
                    vh.priceTag.setText(saleOption.price);
                }
            }
        }

        if (listener != null) {
            // The click handler carries this delegate and the item.
            vh.itemView.setOnClickListener(new ProductClickListener(this, item));
        }
    }
}
