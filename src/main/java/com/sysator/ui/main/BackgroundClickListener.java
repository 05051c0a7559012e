/*
 * Forwards a click on the compass popup to CompassPresenter.onBackgroundClicked.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class BackgroundClickListener extends ClickAction {
  public final CompassPresenter presenter;

  public BackgroundClickListener(CompassPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void doClick() {
    presenter.onBackgroundClicked();
  }
}
