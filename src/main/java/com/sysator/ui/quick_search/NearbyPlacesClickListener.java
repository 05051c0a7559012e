/*
 * Click action that forwards a click to the held fragment's onNearbyPlacesClicked handler.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

public final class NearbyPlacesClickListener extends ClickAction {
  public final EmptyQuickSearchFragment fragment;

  public NearbyPlacesClickListener(EmptyQuickSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onNearbyPlacesClicked();
  }
}
