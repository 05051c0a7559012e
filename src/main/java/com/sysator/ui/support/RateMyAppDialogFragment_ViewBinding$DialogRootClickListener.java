/*
 * Click listener for the dialog root whose a callback forwards to onDialogRootClick on the
 * RateMyAppDialogFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class RateMyAppDialogFragment_ViewBinding$DialogRootClickListener extends ClickAction {
  public final RateMyAppDialogFragment fragment;

  public RateMyAppDialogFragment_ViewBinding$DialogRootClickListener(RateMyAppDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onDialogRootClick();
  }
}
