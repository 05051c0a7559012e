/*
 * Butter Knife binding for CustomYelpRatingView. The constructor looks up the five rating
 * ImageViews by id in the source view and stores them on the target, and unbind clears those
 * fields again.
 */
package com.sysator.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class CustomYelpRatingView_ViewBinding implements Unbinder {

    public CustomYelpRatingView target;

    public CustomYelpRatingView_ViewBinding(CustomYelpRatingView target, View source) {

        this.target = target;

        // Each lookup is required: findRequiredView gets the field description to report a missing
        // id, and castView gets it again to report a view of the wrong type.
        target.yelpRating1 = Utils.castView(Utils.findRequiredView(source, R.id.yelp_rating_iv1, "field 'yelpRating1'"), R.id.yelp_rating_iv1, "field 'yelpRating1'", ImageView.class);
        target.yelpRating2 = Utils.castView(Utils.findRequiredView(source, R.id.yelp_rating_iv2, "field 'yelpRating2'"), R.id.yelp_rating_iv2, "field 'yelpRating2'", ImageView.class);
        target.yelpRating3 = Utils.castView(Utils.findRequiredView(source, R.id.yelp_rating_iv3, "field 'yelpRating3'"), R.id.yelp_rating_iv3, "field 'yelpRating3'", ImageView.class);
        target.yelpRating4 = Utils.castView(Utils.findRequiredView(source, R.id.yelp_rating_iv4, "field 'yelpRating4'"), R.id.yelp_rating_iv4, "field 'yelpRating4'", ImageView.class);
        target.yelpRating5 = Utils.castView(Utils.findRequiredView(source, R.id.yelp_rating_iv5, "field 'yelpRating5'"), R.id.yelp_rating_iv5, "field 'yelpRating5'", ImageView.class);
    }

    @Override
    public final void unbind() {
        CustomYelpRatingView target = this.target;

        // Setting this.target to null before the fields are cleared makes a second unbind call
        // throw, so the clearing never runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yelpRating1 = null;
        target.yelpRating2 = null;
        target.yelpRating3 = null;
        target.yelpRating4 = null;
        target.yelpRating5 = null;
    }
}
