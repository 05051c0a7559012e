/*
 * Handles a tap on one thumbnail by opening that image full screen on top of the details screen.
 * onClick reaches the details fragment and its search result through the listener stored on the
 * tapped ThumbnailItem. It packs the search result and the tapped image into a Bundle, then picks
 * one of two destination fragments depending on the device.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageFragment;
import com.sysator.automotive.ui.details.AutomotiveFullScreenImageOverlayFragment;

import ndrive.DefaultSizeProvider;
import ndrive.AdapterItemBinder;
import ndrive.DeviceUtils;
import ndrive.GeoPoint2;

public final class BasicImageClickListener implements View.OnClickListener {
    public final AutomotiveBasicImageViewListAdapterDelegate.ThumbnailItem item;
    public final AutomotiveBasicImageViewListAdapterDelegate.VH holder;

    public BasicImageClickListener(AutomotiveBasicImageViewListAdapterDelegate.ThumbnailItem item, AutomotiveBasicImageViewListAdapterDelegate.VH holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AutomotiveBasicImageViewListAdapterDelegate.ThumbnailClickListener listener = item.listener;
        holder.getAdapterPosition();
        // The listener is the details screen's handler, holding the fragment and its search result
        AdapterItemBinder imageListener = (AdapterItemBinder) listener;
        // These casts assume the row was built for the details screen. Any other
        // ThumbnailClickListener makes onClick throw ClassCastException.
        AutomotiveDetailsFragment fragment = (AutomotiveDetailsFragment) imageListener.first;
        GeoPoint2 geoPoint = (GeoPoint2) imageListener.second;

        // Both branches put the same keys and values in the Bundle and differ only in the
        // destination. The plain full-screen fragment is used when the device prefers full screen,
        // and the overlay fragment otherwise.
        if (DeviceUtils.prefersFullScreen(fragment.getContext())) {
            DefaultSizeProvider currentImage = item.image;
            Bundle args = new Bundle();
            args.putSerializable("search_result", geoPoint);
            args.putSerializable("current_image", currentImage);
            fragment.navigateOnTop(AutomotiveFullScreenImageFragment.class, args);
        } else {
            DefaultSizeProvider currentImage = item.image;
            Bundle args = new Bundle();
            args.putSerializable("search_result", geoPoint);
            args.putSerializable("current_image", currentImage);
            fragment.navigateOnTop(AutomotiveFullScreenImageOverlayFragment.class, args);
        }
    }
}
