/*
 * Click listener that keeps the options dialog and forwards each doClick call to startDemoClick,
 * which posts the start_demo flag.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class StartDemoClickListener extends ClickAction {
  public final AutomotiveRoutePlannerOptionsDialog dialog;

  public StartDemoClickListener(AutomotiveRoutePlannerOptionsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick() {
    dialog.startDemoClick();
  }
}
