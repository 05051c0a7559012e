/*
 * Click listener that forwards each click to onCloseClicked on the ReportsFragment passed at
 * construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class CloseClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public CloseClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onCloseClicked();
  }
}
