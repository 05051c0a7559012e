/*
 * Click listener that forwards each click to onReportsLayoutClicked on the ReportsFragment passed
 * at construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class ReportsLayoutClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public ReportsLayoutClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onReportsLayoutClicked();
  }
}
