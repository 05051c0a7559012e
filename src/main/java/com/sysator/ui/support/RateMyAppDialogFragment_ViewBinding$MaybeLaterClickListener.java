/*
 * Click listener for the maybe-later option whose a callback forwards to setMaybeLater on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class RateMyAppDialogFragment_ViewBinding$MaybeLaterClickListener extends ClickAction {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$MaybeLaterClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.setMaybeLater();
  }
}
