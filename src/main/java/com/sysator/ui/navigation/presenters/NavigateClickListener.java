/*
 * Click listener that forwards each click to onNavigateClicked on the BetterRouteFragment passed
 * at construction.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.ClickAction;

public final class NavigateClickListener extends ClickAction {
  public final BetterRouteFragment fragment;

  public NavigateClickListener(BetterRouteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onNavigateClicked();
  }
}
