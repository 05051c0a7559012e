/*
 * Click listener of one review row on the details screen: opens the review's web page through the
 * presenter's external intent launcher, which also tracks the place (the same path a website
 * contact takes). Rows whose review has no URL get no listener.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.ReviewsHeaderAdapterDelegate;
import com.sysator.ui.details.DetailsFragment;

public final class DetailsReviewClickListener implements ReviewsHeaderAdapterDelegate.ClickListener {
    public final DetailsFragment fragment;
    public final Review review;
    public final GeoPoint2 place;

    public DetailsReviewClickListener(DetailsFragment fragment, Review review, GeoPoint2 place) {
        this.fragment = fragment;
        this.review = review;
        this.place = place;
    }

    @Override
    public final void onClick() {
        fragment.getPresenter().resultHandler.clearListener(review.url, place);
    }
}
