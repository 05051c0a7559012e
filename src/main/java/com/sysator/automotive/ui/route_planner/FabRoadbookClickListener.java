/*
 * Click listener that keeps a reference to the route planner fragment and forwards each doClick
 * call to onFabRoadbookClick.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class FabRoadbookClickListener extends ClickAction {
  public final AutomotiveRoutePlannerFragment fragment;

  public FabRoadbookClickListener(AutomotiveRoutePlannerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onFabRoadbookClick();
  }
}
