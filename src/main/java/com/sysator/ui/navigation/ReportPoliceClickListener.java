/*
 * Click listener that forwards each click to onReportPoliceClicked on the ReportsFragment passed
 * at construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class ReportPoliceClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public ReportPoliceClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onReportPoliceClicked();
  }
}
