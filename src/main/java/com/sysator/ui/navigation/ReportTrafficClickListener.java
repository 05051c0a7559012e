/*
 * Click listener that forwards each click to onReportTrafficClicked on the ReportsFragment passed
 * at construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class ReportTrafficClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public ReportTrafficClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onReportTrafficClicked();
  }
}
