/*
 * Click handler that forwards every click to the theme dialog's onAutoClick, setting the automatic
 * theme.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class AutoClickListener extends ClickAction 
{
    public final AutomotiveSettingsThemeFragment fragment;

    public AutoClickListener(AutomotiveSettingsThemeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() 
    {
        fragment.onAutoClick();
    }
}
