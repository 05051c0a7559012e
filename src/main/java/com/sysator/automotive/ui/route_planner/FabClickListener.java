/*
 * Click listener that holds the route planner fragment and forwards each doClick call to
 * onFabClick.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class FabClickListener extends ClickAction {
  public final AutomotiveRoutePlannerFragment fragment;

  public FabClickListener(AutomotiveRoutePlannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onFabClick();
  }
}
