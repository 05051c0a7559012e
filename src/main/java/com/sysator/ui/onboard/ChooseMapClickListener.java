/*
 * Adapter that the view binding installs on the map-choose view; its a() calls the fragment's
 * onChooseMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ir0;

public final class ChooseMapClickListener extends ir0 {
  public final OnboardMapSelectorFragment fragment;

  public ChooseMapClickListener(OnboardMapSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    this.fragment.onChooseMapClicked();
  }
}
