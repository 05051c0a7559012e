/*
 * Binds DashboardPresenter's root, components, RTML view and the two placeholder ViewGroups, and
 * wires RTML clicks to onRtmlClicked. It keeps its own reference to the RTML view so the click
 * listener can be removed after the target has been cleared.
 */
package com.sysator.ui.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class DashboardPresenter_ViewBinding implements Unbinder {
  public DashboardPresenter target;

  /**
   * Kept apart from target so unbind can still remove the listener after target is nulled.
   */
  public View rtmlView;

  public DashboardPresenter_ViewBinding(DashboardPresenter target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredView(source, R.id.dashboard, "field 'root'");
    target.dashboardComponents = Utils.findRequiredView(source, R.id.dashboard_components, "field 'dashboardComponents'");
    // This one lookup serves both the dashboardRtml field and the click binding.
    view = Utils.findRequiredView(source, R.id.dashboard_rtml, "field 'dashboardRtml' and method 'onRtmlClicked'");
    target.dashboardRtml = view;
    rtmlView = view;
    // Clicks reach onRtmlClicked through RtmlClickListener, which holds the presenter.
    view.setOnClickListener(new RtmlClickListener(target));
    // The speedometer and radars placeholders are cast to ViewGroup, since they host the child
    // fragments.
    target.speedometerPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.speedometer_place_holder, "field 'speedometerPlaceholder'"), R.id.speedometer_place_holder, "field 'speedometerPlaceholder'", ViewGroup.class);
    target.radarsPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.radars_place_holder, "field 'radarsPlaceholder'"), R.id.radars_place_holder, "field 'radarsPlaceholder'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    DashboardPresenter target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.dashboardComponents = null;
    target.dashboardRtml = null;
    target.speedometerPlaceholder = null;
    target.radarsPlaceholder = null;

    // Removing the listener releases the presenter reference held by RtmlClickListener.
    rtmlView.setOnClickListener(null);
    rtmlView = null;
  }
}
