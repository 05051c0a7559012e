/*
 * Click handler that forwards every click to the help-center fragment's onClearTextClick.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class ClearTextClickListener extends ClickAction 
{
    public final AutomotiveHelpCenterFragment fragment;

    public ClearTextClickListener(AutomotiveHelpCenterFragment fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick()
    {
        fragment.onClearTextClick();
    }
}
