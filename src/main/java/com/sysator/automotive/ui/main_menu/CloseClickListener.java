package com.sysator.automotive.ui.main_menu;

import ndrive.ClickAction;

/**
 * Sends a click to the main menu fragment's onCloseClicked handler.
 */
public final class CloseClickListener extends ClickAction {
    public final MainMenuFragment fragment;
    
    public CloseClickListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onCloseClicked();
    }
}
