/*
 * Opens the expanded description screen when a description row is tapped. onClick reads the
 * details fragment and search result from the listener held by the tapped DescriptionItem. It
 * copies the result's data set and data source into a Bundle, then navigates to
 * AutomotiveExpandedDescriptionFragment on top of the details screen.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.items.AutomotiveExpandedDescriptionFragment;

import ndrive.ScheduleProvider;
import ndrive.DetailsDescriptionClickListener;
import ndrive.GeoPoint2;

public final class DescriptionClickListener implements View.OnClickListener {
    public final AutomotiveDescriptionAdapterDelegate.DescriptionItem item;
    public final AutomotiveDescriptionAdapterDelegate.VH holder;

    public DescriptionClickListener(AutomotiveDescriptionAdapterDelegate.DescriptionItem item, AutomotiveDescriptionAdapterDelegate.VH holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AutomotiveDescriptionAdapterDelegate.DescriptionListener listener = item.listener;
        // Taps on a row whose item has no listener do nothing.
        if (listener != null) {
            holder.getAdapterPosition();
            // The listener is the details screen's handler, holding the fragment and its search result
            DetailsDescriptionClickListener descriptionListener = (DetailsDescriptionClickListener) listener;
            // The casts assume a details-screen listener; any other implementation throws
            // ClassCastException on the first tap.
            AutomotiveDetailsFragment fragment = (AutomotiveDetailsFragment) descriptionListener.fragment;
            GeoPoint2 geoPoint = descriptionListener.searchResult;
            String dataSet = geoPoint.getDescription();
            ScheduleProvider dataSource = geoPoint.getProvider();
            Bundle args = new Bundle();
            // Only the data set and the data source go into the arguments, so the destination gets
            // these two values and not the GeoPoint2 object.
            args.putString("DATA_SET", dataSet);
            args.putSerializable("DATA_SOURCE", dataSource);
            fragment.navigateOnTop(AutomotiveExpandedDescriptionFragment.class, args);
        }
    }
}
