/*
 * Click listener of the rating row (a rating with review details) on the details screen
 * (DetailsFragment, kind 2): opens the place's page on its provider's site (its first website; a
 * Yelp place's is its Yelp page) through the presenter's external intent launcher, as the reviews
 * header does (ReviewsHeaderClickListener). A place without a website opens nothing.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;

import java.util.List;

public final class DetailsRatingClickListener implements View.OnClickListener {
    public final Object target;
    public final GeoPoint2 place;
    public final int kind;

    public DetailsRatingClickListener(Object target, GeoPoint2 place, int kind) {
        this.target = target;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                List<String> websites = place.getWebsites();
                if (websites != null && !websites.isEmpty()) {
                    ((DetailsFragment) target).getPresenter().resultHandler.clearListener(websites.get(0), place);
                }
                return;
            }
            default:
                throw new IllegalStateException("DetailsRatingClickListener kind " + kind);
        }
    }
}
