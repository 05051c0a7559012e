/*
 * Click listener that forwards each click to onReportRadarClicked on the ReportsFragment passed at
 * construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class ReportRadarClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public ReportRadarClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onReportRadarClicked();
  }
}
