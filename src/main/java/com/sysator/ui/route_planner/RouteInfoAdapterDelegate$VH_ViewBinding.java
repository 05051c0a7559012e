/*
 * Binds the five views of a route widget row holder to the row's children, and clears them on
 * unbind. The root is cast to ViewGroup and the itinerary view to ItineraryView. The navigate
 * button, its container and the spacer are only looked up by id, since their fields are typed
 * View.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {
  public RouteInfoAdapterDelegate.VH target;

  public RouteInfoAdapterDelegate$VH_ViewBinding(RouteInfoAdapterDelegate.VH target, View source) {
    this.target = target;

    target.rootView = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'rootView'"), R.id.root, "field 'rootView'", ViewGroup.class);
    // The cast requires this id to resolve to an ItineraryView in the route widget layout.
    target.itineraryView = Utils.castView(Utils.findRequiredView(source, R.id.itinerary_view, "field 'itineraryView'"), R.id.itinerary_view, "field 'itineraryView'", ItineraryView.class);
    target.routeNavigateBtn = Utils.findRequiredView(source, R.id.route_navigate_btn, "field 'routeNavigateBtn'");
    target.routeNavigateContainer = Utils.findRequiredView(source, R.id.route_navigate_container, "field 'routeNavigateContainer'");
    target.invisibleMarginView = Utils.findRequiredView(source, R.id.invisible_margin_view, "field 'invisibleMarginView'");
  }

  @Override
  public final void unbind() {
    RouteInfoAdapterDelegate.VH target = this.target;
    // A second unbind throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.itineraryView = null;
    target.routeNavigateBtn = null;
    target.routeNavigateContainer = null;
    target.invisibleMarginView = null;
  }
}
