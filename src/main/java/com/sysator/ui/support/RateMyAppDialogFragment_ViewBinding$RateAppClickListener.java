/*
 * Click listener for the positive option whose a callback forwards to rateApp on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class RateMyAppDialogFragment_ViewBinding$RateAppClickListener extends ClickAction {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$RateAppClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.rateApp();
  }
}
