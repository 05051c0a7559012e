/*
 * Wires each child view of a DiscoverResultItem to its public field and later releases those
 * references. The constructor looks up every field by resource id in the source view and casts it
 * to the field's declared type, along with a description naming the field. unbind may run only
 * once and nulls all eight fields.
 */
package com.sysator.ui.common.lists.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.common.views.ResizableTextView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class DiscoverResultItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  public DiscoverResultItem target;

  public DiscoverResultItem_ViewBinding(DiscoverResultItem target, View source) {
    this.target = target;

    // Ids map to fields by layout rather than by name: icon binds source_icon and rating binds
    // result_foursquare_rating.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.source_icon, "field 'icon'"), R.id.source_icon, "field 'icon'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.result_name, "field 'name'"), R.id.result_name, "field 'name'", TextView.class);
    target.rating = Utils.castView(Utils.findRequiredView(source, R.id.result_foursquare_rating, "field 'rating'"), R.id.result_foursquare_rating, "field 'rating'", TextView.class);
    target.yelpRatingText = Utils.castView(Utils.findRequiredView(source, R.id.result_yelp_rating_tv, "field 'yelpRatingText'"), R.id.result_yelp_rating_tv, "field 'yelpRatingText'", ResizableTextView.class);
    target.yelpRatingStars = Utils.castView(Utils.findRequiredView(source, R.id.result_yelp_rating_view, "field 'yelpRatingStars'"), R.id.result_yelp_rating_view, "field 'yelpRatingStars'", CustomYelpRatingView.class);
    target.distance = Utils.castView(Utils.findRequiredView(source, R.id.result_distance, "field 'distance'"), R.id.result_distance, "field 'distance'", TextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.result_image, "field 'image'"), R.id.result_image, "field 'image'", ImageView.class);
    target.category = Utils.castView(Utils.findRequiredView(source, R.id.result_category, "field 'category'"), R.id.result_category, "field 'category'", TextView.class);
  }

  @Override
  public final void unbind() {
    DiscoverResultItem target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing, because the
    // first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.rating = null;
    target.yelpRatingText = null;
    target.yelpRatingStars = null;
    target.distance = null;
    target.image = null;
    target.category = null;
  }
}
