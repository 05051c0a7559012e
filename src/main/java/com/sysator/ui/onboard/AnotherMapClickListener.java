/*
 * Adapter that the view binding installs on the another-map view; its a() calls the fragment's
 * onAnotherMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class AnotherMapClickListener extends ClickAction {
  public final OnboardMapSelectorFragment fragment;

  public AnotherMapClickListener(OnboardMapSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    this.fragment.onAnotherMapClicked();
  }
}
