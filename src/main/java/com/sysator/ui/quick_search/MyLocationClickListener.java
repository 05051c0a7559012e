/*
 * Click action that forwards a click to the held fragment's onMyLocationChecked handler.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

public final class MyLocationClickListener extends ClickAction {
  public final EmptyQuickSearchFragment fragment;

  public MyLocationClickListener(EmptyQuickSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onMyLocationChecked();
  }
}
