/*
 * Click listener that forwards its a() callback to the fragment's onClearTextClick.
 */
package com.sysator.ui.near_by;

import ndrive.ir0;

public final class ClearTextClickListener extends ir0 {
  public final DiscoverSearchFragment target;

  public ClearTextClickListener(DiscoverSearchFragment target) {
    this.target = target;
  }

  @Override
  public final void a() {
    target.onClearTextClick();
  }
}
