/*
 * Hides a review row's rating image when its bitmap fails to load. On success the view is left
 * unchanged.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.graphics.Bitmap;
import android.view.View;

import ndrive.BitmapLoadCallback;

public final class ReviewRatingCallback extends BitmapLoadCallback<Bitmap> {
    public final ReviewItemAdapterDelegate.VH holder;

    public ReviewRatingCallback(ReviewItemAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onLoadComplete(boolean success) {
        if (!success) {
            this.holder.ratingImage.setVisibility(View.GONE);
        }
    }
}
