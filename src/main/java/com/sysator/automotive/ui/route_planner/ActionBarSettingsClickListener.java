/*
 * Click listener that keeps the route planner fragment and forwards each doClick call to
 * onActionBarSettingsClick, the options button handler.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class ActionBarSettingsClickListener extends ClickAction {
  public final AutomotiveRoutePlannerFragment fragment;

  public ActionBarSettingsClickListener(AutomotiveRoutePlannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onActionBarSettingsClick();
  }
}
