/*
 * Ties a discover row's image_overlay to the bitmap load, keeping it visible while the load runs.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.graphics.Bitmap;
import android.view.View;

import ndrive.BitmapLoadCallback;

public final class DiscoverImageOverlayListener extends BitmapLoadCallback<Bitmap> {
    public final AutomotiveDiscoverSearchAdapterDelegate.VH holder;

    public DiscoverImageOverlayListener(AutomotiveDiscoverSearchAdapterDelegate.VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoadComplete(boolean loading) {
        // GONE, unlike INVISIBLE, removes the overlay from the layout once loading stops.
        holder.image_overlay.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
