/*
 * Click listener for the positive option whose a callback forwards to rateApp on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ir0;

public final class RateMyAppDialogFragment_ViewBinding$RateAppClickListener extends ir0 {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$RateAppClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.rateApp();
  }
}
