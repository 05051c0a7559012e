/*
 * Click listener for the clear-text button whose a callback forwards to onClearTextClick on the
 * HelpCenterFragment it was built with.
 */
package com.sysator.ui.support;

import ndrive.ClickAction;

public final class HelpCenterFragment_ViewBinding$ClearTextClickListener extends ClickAction {
  public final HelpCenterFragment fragment;

  public HelpCenterFragment_ViewBinding$ClearTextClickListener(HelpCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onClearTextClick();
  }
}
