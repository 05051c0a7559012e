/*
 * Click listener that keeps the options dialog and forwards each doClick call to
 * editStartPointClick, which posts the change_origin flag.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class EditStartPointClickListener extends ClickAction {
  public final AutomotiveRoutePlannerOptionsDialog dialog;

  public EditStartPointClickListener(AutomotiveRoutePlannerOptionsDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick() {
    dialog.editStartPointClick();
  }
}
