/*
 * Shows the promotion badge once its image load ends: VISIBLE on success and INVISIBLE on failure.
 * INVISIBLE keeps the badge's space, unlike the GONE used when there is no URL.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.graphics.Bitmap;
import android.view.View;

import ndrive.BitmapLoadCallback;

public final class PromotionIconTarget extends BitmapLoadCallback<Bitmap> {
    public final StoreProductAD.VH holder;

    public PromotionIconTarget(StoreProductAD.VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadComplete(boolean model) {
        StoreProductAD.VH vh = this.holder;
        vh.promotionIcon.setVisibility(model ? View.VISIBLE : View.INVISIBLE);
    }
}
