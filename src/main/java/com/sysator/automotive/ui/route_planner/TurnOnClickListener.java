/*
 * Forwards a click to the presenter's onTurnOnLocationServices; the location-warnings ViewBinding
 * attaches it to the turn-on button.
 */
package com.sysator.automotive.ui.route_planner;

import ndrive.ClickAction;

public final class TurnOnClickListener extends ClickAction {
  public final AutomotiveLocationWarningsPresenter presenter;

  public TurnOnClickListener(final AutomotiveLocationWarningsPresenter target) {
    this.presenter = target;
  }

  @Override public void doClick() {
    this.presenter.onTurnOnLocationServices();
  }
}
