/*
 * Binds the single ItineraryView of a roadbook route-info row holder by id and cast, and clears it
 * on unbind. unbind throws IllegalStateException if it runs twice.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RoadbookRouteInfoAdapterDelegate$VH_ViewBinding implements Unbinder {
  public RoadbookRouteInfoAdapterDelegate.VH target;

  public RoadbookRouteInfoAdapterDelegate$VH_ViewBinding(RoadbookRouteInfoAdapterDelegate.VH target, View source) {
    this.target = target;

    target.itineraryView = Utils.castView(Utils.findRequiredView(source, R.id.itinerary_view, "field 'itineraryView'"), R.id.itinerary_view, "field 'itineraryView'", ItineraryView.class);
  }

  @Override
  public final void unbind() {
    RoadbookRouteInfoAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itineraryView = null;
  }
}
