/*
 * Click listener for the negative option whose a callback forwards to sendFeedback on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class RateMyAppDialogFragment_ViewBinding$SendFeedbackClickListener extends ClickAction {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$SendFeedbackClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.sendFeedback();
  }
}
