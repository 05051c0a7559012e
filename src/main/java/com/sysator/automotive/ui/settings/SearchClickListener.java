/*
 * Click handler that forwards every click to the help-center fragment's onSearchBtnClick.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class SearchClickListener extends ClickAction
{
    public final AutomotiveHelpCenterFragment fragment;

    public SearchClickListener(AutomotiveHelpCenterFragment fragment) 
    {
        this.fragment = fragment;
    }

    @Override
    public final void doClick()
    {
        fragment.onSearchBtnClick();
    }
}
