/*
 * Forwards a click on the dashboard's RTML view to DashboardPresenter.onRtmlClicked.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class RtmlClickListener extends ClickAction {
  public final DashboardPresenter presenter;

  public RtmlClickListener(DashboardPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void doClick() {
    presenter.onRtmlClicked();
  }
}
