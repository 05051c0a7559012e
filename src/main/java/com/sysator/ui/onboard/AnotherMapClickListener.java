/*
 * Adapter that the view binding installs on the another-map view; its a() calls the fragment's
 * onAnotherMapClicked.
 */
package com.sysator.ui.onboard;

import ndrive.ir0;

public final class AnotherMapClickListener extends ir0 {
  public final OnboardMapSelectorFragment fragment;

  public AnotherMapClickListener(OnboardMapSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    this.fragment.onAnotherMapClicked();
  }
}
