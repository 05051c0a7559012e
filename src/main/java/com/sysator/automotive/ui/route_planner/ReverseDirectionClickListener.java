/*
 * Click listener that keeps the options dialog and forwards each doClick call to
 * reverseDirectionClick, which posts the reverse_direction flag.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class ReverseDirectionClickListener extends ClickAction {
  public final AutomotiveRoutePlannerOptionsDialog dialog;

  public ReverseDirectionClickListener(AutomotiveRoutePlannerOptionsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick() {
    dialog.reverseDirectionClick();
  }
}
