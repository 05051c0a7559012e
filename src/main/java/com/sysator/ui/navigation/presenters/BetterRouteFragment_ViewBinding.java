/*
 * Wires a BetterRouteFragment to its layout. The constructor finds the container, two text views
 * and the countdown button, type-checks the last three with castView, and stores all four on the
 * fragment. It then attaches click listeners to the cancel and go-to buttons. unbind reverses this
 * once and throws if the binding was already cleared.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;

import butterknife.internal.Utils;

public class BetterRouteFragment_ViewBinding implements Unbinder {
  public BetterRouteFragment target;

  public View cancelButton;
  public View navigateButton;

  public BetterRouteFragment_ViewBinding(final BetterRouteFragment target, View source) {
    this.target = target;

    View view;
    // The container is stored as a plain View with no cast, since showRoute only toggles its
    // visibility.
    target.betterRouteContainer = Utils.findRequiredView(source, R.id.better_route_container, "field 'betterRouteContainer'");
    target.saveTimeTxt = Utils.castView(Utils.findRequiredView(source, R.id.better_route_time_txt, "field 'saveTimeTxt'"), R.id.better_route_time_txt, "field 'saveTimeTxt'", TextView.class);
    target.routeNameTxt = Utils.castView(Utils.findRequiredView(source, R.id.better_route_detour_txt, "field 'routeNameTxt'"), R.id.better_route_detour_txt, "field 'routeNameTxt'", TextView.class);
    target.betterRouteCountdown = Utils.castView(Utils.findRequiredView(source, R.id.better_route_cancel_pb, "field 'betterRouteCountdown'"), R.id.better_route_cancel_pb, "field 'betterRouteCountdown'", NCircularProgressButton.class);
    // The cancel and go-to buttons are not fragment fields; they are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.better_route_cancel_btn, "method 'onCancelClicked'");
    cancelButton = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.better_route_go_to_btn, "method 'onNavigateClicked'");
    navigateButton = view;
    view.setOnClickListener(new NavigateClickListener(target));
  }

  @Override
  public final void unbind() {
    BetterRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betterRouteContainer = null;
    target.saveTimeTxt = null;
    target.routeNameTxt = null;
    target.betterRouteCountdown = null;

    // Until this point the buttons still hold listeners that reference the fragment, even though
    // its fields are already cleared.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    navigateButton.setOnClickListener(null);
    navigateButton = null;
  }
}
