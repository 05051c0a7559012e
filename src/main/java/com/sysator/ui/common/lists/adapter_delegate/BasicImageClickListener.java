/*
 * Opens a full-size view of an image clicked in an image list row. Each instance pairs one
 * ImageItem with its holder. On click it reads the item's listener, which must be a
 * ThumbnailSelection holding a DetailsFragment and a GeoPoint2. It then asks that fragment to open
 * the image screen, with arguments built from the point, the image and the point's converted x
 * value.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.details.FullScreenImageFragment;
import com.sysator.ui.details.FullScreenImageOverlayFragment;

import ndrive.DeviceUtils;
import ndrive.GeoPoint2;
import ndrive.MapHelper;
import ndrive.ThumbnailSelection;

public final class BasicImageClickListener implements View.OnClickListener {
    public final BasicImageViewListAdapterDelegate.ImageItem item;
    public final BasicImageViewListAdapterDelegate.VH holder;

    public BasicImageClickListener(BasicImageViewListAdapterDelegate.ImageItem item, BasicImageViewListAdapterDelegate.VH vh) {
        this.item = item;
        this.holder = vh;
    }

    @Override
    public final void onClick(View view) {
        BasicImageViewListAdapterDelegate.ThumbnailSelectionListener listener = this.item.clickListener;
        this.holder.getAdapterPosition();
        BasicImageViewListAdapterDelegate.ImageItem clickedItem = this.item;
        // These casts fix the listener's concrete type, so any other OnImageClickListener
        // implementation throws ClassCastException here.
        ThumbnailSelection selection = (ThumbnailSelection) listener;
        DetailsFragment fragment = (DetailsFragment) selection.fragment;
        GeoPoint2 target = (GeoPoint2) selection.target;
        int i = DetailsFragment.NO_FLAGS;
        // The same arguments are shown either full screen or as an overlay, depending on the device
        if (DeviceUtils.isLargeScreen(fragment.requireContext())) {
            fragment.openFragment(FullScreenImageFragment.class, FullScreenImageFragment.createArguments(target, clickedItem.image, MapHelper.convert(target.x())));
        } else {
            fragment.openFragment(FullScreenImageOverlayFragment.class, FullScreenImageFragment.createArguments(target, clickedItem.image, MapHelper.convert(target.x())));
        }
    }
}
