/*
 * Click handler that forwards every click to the theme dialog's onAutoClick, setting the automatic
 * theme.
 *
 * Built with the units fragment it forwards a click on the automatic units button to that
 * fragment's onAutoClick, as wired up by the units fragment binding.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class AutoClickListener extends ClickAction 
{
    public final AutomotiveSettingsThemeFragment fragment;
    public final AutomotiveSettingsUnitsFragment unitsFragment;

    public AutoClickListener(AutomotiveSettingsThemeFragment fragment)
    {
        this.fragment = fragment;
        this.unitsFragment = null;
    }

    public AutoClickListener(final AutomotiveSettingsUnitsFragment fragment) {
        this.unitsFragment = fragment;
        this.fragment = null;
    }

    @Override
    public final void doClick() 
    {
        if (this.unitsFragment != null) {
            this.unitsFragment.onAutoClick();
            return;
        }
        fragment.onAutoClick();
    }
}
