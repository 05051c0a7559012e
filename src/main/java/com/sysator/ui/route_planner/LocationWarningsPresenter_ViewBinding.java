/*
 * Binds the four location-warning views of LocationWarningsPresenter to children of a source view,
 * and later clears them. The two empty-state views are looked up and cast to EmptyStateView. The
 * two layouts are only looked up by id. unbind works once and throws on any later call.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class LocationWarningsPresenter_ViewBinding implements Unbinder {
  public LocationWarningsPresenter target;

  public LocationWarningsPresenter_ViewBinding(LocationWarningsPresenter target, View source) {
    this.target = target;

    target.locationServicesEmptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.location_services_empty_state, "field 'locationServicesEmptyStateView'"), R.id.location_services_empty_state, "field 'locationServicesEmptyStateView'", EmptyStateView.class);
    target.waitingForLocationEmptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.waiting_for_location_empty_state, "field 'waitingForLocationEmptyStateView'"), R.id.waiting_for_location_empty_state, "field 'waitingForLocationEmptyStateView'", EmptyStateView.class);
    // No cast is made for the two layout containers because their fields are typed as plain View.
    target.locationServicesLayout = Utils.findRequiredView(source, R.id.location_services_layout, "field 'locationServicesLayout'");
    target.waitingForLocationLayout = Utils.findRequiredView(source, R.id.waiting_for_location_layout, "field 'waitingForLocationLayout'");
  }

  @Override
  public final void unbind() {
    LocationWarningsPresenter target = this.target;
    // A repeated call throws IllegalStateException, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the presenter no longer refers to any child of the source view
    // once unbind returns.
    target.locationServicesEmptyStateView = null;
    target.waitingForLocationEmptyStateView = null;
    target.locationServicesLayout = null;
    target.waitingForLocationLayout = null;
  }
}
