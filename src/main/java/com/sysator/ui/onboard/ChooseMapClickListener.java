/*
 * Adapter that the view binding installs on the map-choose view; its a() calls the fragment's
 * onChooseMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class ChooseMapClickListener extends ClickAction {
  public final OnboardMapSelectorFragment fragment;

  public ChooseMapClickListener(OnboardMapSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    this.fragment.onChooseMapClicked();
  }
}
