/*
 * Click listener of the details screen's reviews header: opens the place's page on its provider's
 * site (its first website; a Yelp place's is its Yelp page) through the presenter's external
 * intent launcher, as a review row opens its review's page (DetailsReviewClickListener). A place
 * without a website opens nothing.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.ReviewsHeaderAdapterDelegate;
import com.sysator.ui.details.DetailsFragment;

import java.util.List;

public final class ReviewsHeaderClickListener implements ReviewsHeaderAdapterDelegate.ClickListener {
    public final DetailsFragment fragment;
    public final GeoPoint2 place;

    public ReviewsHeaderClickListener(DetailsFragment fragment, GeoPoint2 place) {
        this.fragment = fragment;
        this.place = place;
    }

    @Override
    public final void onClick() {
        List<String> websites = place.getWebsites();
        if (websites != null && !websites.isEmpty()) {
            fragment.getPresenter().resultHandler.clearListener(websites.get(0), place);
        }
    }
}
