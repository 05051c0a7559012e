/*
 * Click action for the options button: calls NavigationBarFragment.onMoreOptionsClicked, which
 * notifies the fragment's NavigationBarListener.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.ClickAction;

public final class MoreOptionsClickListener extends ClickAction {
  public final NavigationBarFragment fragment;

  public MoreOptionsClickListener(NavigationBarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onMoreOptionsClicked();
  }
}
