/*
 * Click listener for the negative option whose a callback forwards to sendFeedback on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ir0;

public final class RateMyAppDialogFragment_ViewBinding$SendFeedbackClickListener extends ir0 {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$SendFeedbackClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.sendFeedback();
  }
}
