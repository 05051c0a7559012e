/*
 * Click action that forwards a click to the held fragment's onCancelPressed, which requests
 * dismissal.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

public final class CancelClickListener extends ClickAction {
  public final AddressResolutionFragment fragment;

  public CancelClickListener(AddressResolutionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onCancelPressed();
  }
}
