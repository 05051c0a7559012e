/*
 * Click listener that forwards each click to onCancelClicked on the BetterRouteFragment passed at
 * construction.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.ClickAction;

public final class CancelClickListener extends ClickAction {
  public final BetterRouteFragment fragment;

  public CancelClickListener(BetterRouteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onCancelClicked();
  }
}
