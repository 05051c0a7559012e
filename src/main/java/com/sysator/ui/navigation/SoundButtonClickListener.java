/*
 * Click listener that forwards each click to onSoundButtonClicked$nlife_baseRelease on the
 * SoundControlFragment passed at construction.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class SoundButtonClickListener extends ClickAction {
  public final SoundControlFragment fragment;

  public SoundButtonClickListener(SoundControlFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() {
    fragment.onSoundButtonClicked$nlife_baseRelease();
  }
}
