/*
 * Click action for the parking button: calls NavigationBarFragment.onParkingClicked, which
 * notifies the fragment's NavigationBarListener.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.ClickAction;

public final class ParkingClickListener extends ClickAction {
  public final NavigationBarFragment fragment;

  public ParkingClickListener(NavigationBarFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onParkingClicked();
  }
}
