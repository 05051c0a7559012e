/*
 * Binds NavigationBarFragment's text views and wires the parking and more-options clicks to it.
 * Every lookup uses findRequiredView, whose description string names the field or click method the
 * view serves. The two clickable views are kept in fields of the binding, so unbind can remove
 * their listeners.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class NavigationBarFragment_ViewBinding implements Unbinder {
  public NavigationBarFragment target;

  /**
   * Held so unbind can detach the click listener; it is the same view as target.parkingNavigation.
   */
  public View parkingView;
  /**
   * The options button has no field on the fragment, so this is the only reference to it.
   */
  public View optionsView;

  public NavigationBarFragment_ViewBinding(NavigationBarFragment target, View source) {
    this.target = target;

    target.currentTimeToDestination = Utils.castView(Utils.findRequiredView(source, R.id.current_time_to_destination, "field 'currentTimeToDestination'"), R.id.current_time_to_destination, "field 'currentTimeToDestination'", TextView.class);
    target.currentEta = Utils.castView(Utils.findRequiredView(source, R.id.current_eta, "field 'currentEta'"), R.id.current_eta, "field 'currentEta'", TextView.class);
    target.distanceToDestination = Utils.castView(Utils.findRequiredView(source, R.id.distance_to_destination, "field 'distanceToDestination'"), R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
    View view;
    // One view serves both as the parkingNavigation field and as the parking click target.
    view = Utils.findRequiredView(source, R.id.parking_navigation, "field 'parkingNavigation' and method 'onParkingClicked'");
    target.parkingNavigation = view;
    parkingView = view;
    view.setOnClickListener(new ParkingClickListener(target));
    view = Utils.findRequiredView(source, R.id.navigation_options, "method 'onMoreOptionsClicked'");
    optionsView = view;
    view.setOnClickListener(new MoreOptionsClickListener(target));
  }

  @Override
  public final void unbind() {
    NavigationBarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentTimeToDestination = null;
    target.currentEta = null;
    target.distanceToDestination = null;
    target.parkingNavigation = null;

    // Each listener holds the fragment, so removing them stops views that outlive the binding from
    // calling into it.
    parkingView.setOnClickListener(null);
    parkingView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
  }
}
