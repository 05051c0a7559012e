/*
 * Forwards a click on the clear-text button to the given CategorySearchFragment's
 * onClearTextClick.
 */
package com.sysator.ui.near_by;

import ndrive.ClickAction;

public final class ClearTextClickListener extends ClickAction {
  public final CategorySearchFragment fragment;

  public ClearTextClickListener(CategorySearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick() {

    fragment.onClearTextClick();
  }
}
