/*
 * Click listener that forwards each click to onReportAccidentClicked on the ReportsFragment passed
 * at construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class ReportAccidentClickListener extends ClickAction {
  public final ReportsFragment fragment;

  public ReportAccidentClickListener(ReportsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onReportAccidentClicked();
  }
}
