/*
 * Click handler that forwards every click to the theme dialog's onNightClick, setting the night
 * theme.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class NightClickListener extends ClickAction 
{
  public final AutomotiveSettingsThemeFragment fragment;

  public NightClickListener(AutomotiveSettingsThemeFragment fragment) 
  {
    this.fragment = fragment;
  }

  @Override
  public final void doClick() 
  {
    fragment.onNightClick();
  }
}
