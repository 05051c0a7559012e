/*
 * Click action that calls onExtendedSearchBoxAreaClicked on its fragment, which focuses the search
 * box and shows the keyboard.
 */
package com.sysator.ui.store;

import ndrive.ClickAction;

public final class StoreProductsFragment_ViewBinding$ExtendedAreaClick extends ClickAction {
  public final StoreProductsFragment fragment;

  public StoreProductsFragment_ViewBinding$ExtendedAreaClick(StoreProductsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onExtendedSearchBoxAreaClicked();
  }
}
