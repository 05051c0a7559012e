/*
 * Click handler that forwards every click to the theme dialog's onDayClick, setting the day theme.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class DayClickListener extends ClickAction
 {
    public final AutomotiveSettingsThemeFragment fragment;

    public DayClickListener(AutomotiveSettingsThemeFragment fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() 
    {
        fragment.onDayClick();
    }
}
