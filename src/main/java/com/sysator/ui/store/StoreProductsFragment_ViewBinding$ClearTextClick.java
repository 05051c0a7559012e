/*
 * Click action that calls onClearTextClick on the fragment it was built with, which empties the
 * search box.
 */
package com.sysator.ui.store;

import ndrive.ClickAction;

public final class StoreProductsFragment_ViewBinding$ClearTextClick extends ClickAction {
  public final StoreProductsFragment fragment;

  public StoreProductsFragment_ViewBinding$ClearTextClick(StoreProductsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onClearTextClick();
  }
}
