/*
 * Connects the search-result holder's sixteen fields to the views of the discover search row and
 * later clears them. Each view is required by its id; every view except the overlay is also cast
 * to the field's declared type, so a layout with a different view class fails here instead of
 * later during binding. unbind releases the views and can run only once for each binding.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.CustomYelpRatingView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDiscoverSearchAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveDiscoverSearchAdapterDelegate.VH target;

  public AutomotiveDiscoverSearchAdapterDelegate$VH_ViewBinding(AutomotiveDiscoverSearchAdapterDelegate.VH target, View source) {
    this.target = target;

    // The root is typed as a ViewGroup, so the view with this id must be a container and not a
    // plain view.
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.discover_search_item, "field 'root'"), R.id.discover_search_item, "field 'root'", ViewGroup.class);
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.result_image, "field 'image'"), R.id.result_image, "field 'image'", ImageView.class);
    // The overlay is a plain View, so its lookup needs no cast.
    target.image_overlay = Utils.findRequiredView(source, R.id.result_image_overlay, "field 'image_overlay'");
    // The default rating view and its two variants, with text and without text, are bound
    // separately, because binding toggles the visibility of each one.
    target.defaultRatingContainer = Utils.castView(Utils.findRequiredView(source, R.id.default_rating, "field 'defaultRatingContainer'"), R.id.default_rating, "field 'defaultRatingContainer'", ViewGroup.class);
    target.ratingWithTextContainer = Utils.castView(Utils.findRequiredView(source, R.id.rating_with_text, "field 'ratingWithTextContainer'"), R.id.rating_with_text, "field 'ratingWithTextContainer'", ViewGroup.class);
    target.rating = Utils.castView(Utils.findRequiredView(source, R.id.rating_text, "field 'rating'"), R.id.rating_text, "field 'rating'", TextView.class);
    target.ratingIconWithText = Utils.castView(Utils.findRequiredView(source, R.id.rating_icon_with_text, "field 'ratingIconWithText'"), R.id.rating_icon_with_text, "field 'ratingIconWithText'", ImageView.class);
    target.ratingWithoutTextContainer = Utils.castView(Utils.findRequiredView(source, R.id.rating_without_text, "field 'ratingWithoutTextContainer'"), R.id.rating_without_text, "field 'ratingWithoutTextContainer'", ViewGroup.class);
    target.ratingIconWithoutText = Utils.castView(Utils.findRequiredView(source, R.id.rating_icon_without_text, "field 'ratingIconWithoutText'"), R.id.rating_icon_without_text, "field 'ratingIconWithoutText'", ImageView.class);
    target.distance = Utils.castView(Utils.findRequiredView(source, R.id.result_distance, "field 'distance'"), R.id.result_distance, "field 'distance'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.result_name, "field 'name'"), R.id.result_name, "field 'name'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.result_address, "field 'address'"), R.id.result_address, "field 'address'", TextView.class);
    target.category = Utils.castView(Utils.findRequiredView(source, R.id.result_category, "field 'category'"), R.id.result_category, "field 'category'", TextView.class);
    // The star container and its count text make up the YELP rating layout, which is shown instead
    // of the default rating view.
    target.starRatingContainer = Utils.castView(Utils.findRequiredView(source, R.id.card_star_rating, "field 'starRatingContainer'"), R.id.card_star_rating, "field 'starRatingContainer'", ViewGroup.class);
    target.starRatingText = Utils.castView(Utils.findRequiredView(source, R.id.card_star_rating_text, "field 'starRatingText'"), R.id.card_star_rating_text, "field 'starRatingText'", TextView.class);
    // The star view must be a CustomYelpRatingView, because binding calls setRating on it with the
    // item's Rating.
    target.customYelpRatingView = Utils.castView(Utils.findRequiredView(source, R.id.custom_rating_view, "field 'customYelpRatingView'"), R.id.custom_rating_view, "field 'customYelpRatingView'", CustomYelpRatingView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveDiscoverSearchAdapterDelegate.VH target = this.target;
    // Fails fast on a second unbind, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views after unbinding.
    target.root = null;
    target.image = null;
    target.image_overlay = null;
    target.defaultRatingContainer = null;
    target.ratingWithTextContainer = null;
    target.rating = null;
    target.ratingIconWithText = null;
    target.ratingWithoutTextContainer = null;
    target.ratingIconWithoutText = null;
    target.distance = null;
    target.name = null;
    target.address = null;
    target.category = null;
    target.starRatingContainer = null;
    target.starRatingText = null;
    target.customYelpRatingView = null;
  }
}
