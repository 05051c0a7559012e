/*
 * Click listener that keeps the route planner fragment and forwards each doClick call to its
 * onActionBarAvoidsClick method.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class ActionBarAvoidsClickListener extends ClickAction {
  public final AutomotiveRoutePlannerFragment fragment;

  public ActionBarAvoidsClickListener(AutomotiveRoutePlannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onActionBarAvoidsClick();
  }
}
