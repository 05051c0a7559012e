/*
 * Click listener of the automotive details screen's reviews header: opens the expanded reviews
 * screen on top of the details, with the place as its data set and the place's provider as its
 * data source (as the description row opens the expanded description, DescriptionClickListener).
 */
package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewsHeaderAdapterDelegate;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.details.items.AutomotiveExpandedReviewsFragment;

public final class ReviewsClickListener implements AutomotiveReviewsHeaderAdapterDelegate.HeaderListener {
    public final AutomotiveDetailsFragment fragment;
    public final GeoPoint2 place;

    public ReviewsClickListener(AutomotiveDetailsFragment fragment, GeoPoint2 place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void onClick() {
        Bundle args = new Bundle();
        args.putSerializable("DATA_SET", place);
        args.putSerializable("DATA_SOURCE", place.getProvider());
        fragment.navigateOnTop(AutomotiveExpandedReviewsFragment.class, args);
    }
}
