/*
 * Forwards a click on the clear-text button to the given CategorySearchFragment's
 * onClearTextClick.
 *
 * Click listener that forwards its a() callback to the fragment's onClearTextClick; built with a
 * DiscoverSearchFragment it forwards to that fragment instead.
 */
package com.sysator.ui.near_by;

import ndrive.ClickAction;

public final class ClearTextClickListener extends ClickAction {
  public final CategorySearchFragment fragment;
  public final DiscoverSearchFragment target;

  public ClearTextClickListener(CategorySearchFragment fragment) {
    this.fragment = fragment;
    this.target = null;
  }

  public ClearTextClickListener(DiscoverSearchFragment target) {
    this.target = target;
    this.fragment = null;
  }

  @Override
  public final void doClick() {
    if (target != null) {
      target.onClearTextClick();
      return;
    }

    fragment.onClearTextClick();
  }
}
