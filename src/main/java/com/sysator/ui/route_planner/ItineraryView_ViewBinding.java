/*
 * Binds ItineraryView's seven public view fields to children of a source view by resource id, and
 * clears them again. The constructor looks up each required child by id and casts the three text
 * rows to TextView and the four avoid icons to TintableImageView. Each field's name is passed
 * along as its description. unbind nulls every field and works only once per binding instance.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ItineraryView_ViewBinding implements Unbinder {
  public ItineraryView target;

  /**
   * Each field is written straight onto target, so source must contain every one of these ids,
   * normally because it is the view whose layout holds them.
   */
  public ItineraryView_ViewBinding(ItineraryView target, View source) {
    this.target = target;

    target.routeName = Utils.castView(Utils.findRequiredView(source, R.id.route_name, "field 'routeName'"), R.id.route_name, "field 'routeName'", TextView.class);
    target.routeDelay = Utils.castView(Utils.findRequiredView(source, R.id.route_delay, "field 'routeDelay'"), R.id.route_delay, "field 'routeDelay'", TextView.class);
    target.routeDistance = Utils.castView(Utils.findRequiredView(source, R.id.route_distance, "field 'routeDistance'"), R.id.route_distance, "field 'routeDistance'", TextView.class);
    target.iconTolls = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_tolls, "field 'iconTolls'"), R.id.route_icon_tolls, "field 'iconTolls'", TintableImageView.class);
    target.iconHighway = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_highway, "field 'iconHighway'"), R.id.route_icon_highway, "field 'iconHighway'", TintableImageView.class);
    target.iconFerry = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_ferry, "field 'iconFerry'"), R.id.route_icon_ferry, "field 'iconFerry'", TintableImageView.class);
    target.iconTraffic = Utils.castView(Utils.findRequiredView(source, R.id.route_icon_traffic, "field 'iconTraffic'"), R.id.route_icon_traffic, "field 'iconTraffic'", TintableImageView.class);
  }

  @Override
  public final void unbind() {
    ItineraryView target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared. The binding no longer holds
    // the view, while the local copy finishes nulling the fields.
    this.target = null;

    target.routeName = null;
    target.routeDelay = null;
    target.routeDistance = null;
    target.iconTolls = null;
    target.iconHighway = null;
    target.iconFerry = null;
    target.iconTraffic = null;
  }
}
