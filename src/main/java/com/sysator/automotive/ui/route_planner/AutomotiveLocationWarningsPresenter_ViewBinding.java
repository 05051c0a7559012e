/*
 * Binds the location-warning presenter's three views and its turn-on button from a layout by id,
 * and undoes the binding on unbind. The button is not a field of the presenter; this binding keeps
 * it itself and attaches a TurnOnClickListener that calls back into the presenter. On unbind the
 * view fields are cleared and the button's listener is detached, so no click reaches the presenter
 * afterwards.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveLocationWarningsPresenter_ViewBinding implements Unbinder {

  public AutomotiveLocationWarningsPresenter target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View turnLocationOnButton;

  public AutomotiveLocationWarningsPresenter_ViewBinding(final AutomotiveLocationWarningsPresenter target, View source) {
    this.target = target;

    View view;
    target.locationServicesContainer = Utils.findRequiredView(source, R.id.als_location_services_layout, "field 'locationServicesContainer'");
    target.locationServicesEmptyStateImage = Utils.castView(Utils.findRequiredView(source, R.id.als_empty_state_image, "field 'locationServicesEmptyStateImage'"), R.id.als_empty_state_image, "field 'locationServicesEmptyStateImage'", ImageView.class);
    target.waitingForLocationEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.alw_waiting_for_location_layout, "field 'waitingForLocationEmptyState'"), R.id.alw_waiting_for_location_layout, "field 'waitingForLocationEmptyState'", AutomotiveEmptyStateView.class);
    // Looked up for its click handler rather than for a field, hence the "method" description.
    view = Utils.findRequiredView(source, R.id.als_turn_location_on_btn, "method 'onTurnOnLocationServices'");
    turnLocationOnButton = view;
    view.setOnClickListener(new TurnOnClickListener(target));
  }
  @Override
  public void unbind() {
    AutomotiveLocationWarningsPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind works once; a second call throws IllegalStateException.
    this.target = null;

    target.locationServicesContainer = null;
    target.locationServicesEmptyStateImage = null;
    target.waitingForLocationEmptyState = null;

    // Detaching the listener drops the button's reference to the presenter.
    turnLocationOnButton.setOnClickListener(null);
    turnLocationOnButton = null;
  }
}
