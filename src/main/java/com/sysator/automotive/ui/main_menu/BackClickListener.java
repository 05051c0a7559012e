/*
 * Sends a click to the main menu fragment's onBackClicked handler.
 */
package com.sysator.automotive.ui.main_menu;

import ndrive.ClickAction;

public final class BackClickListener extends ClickAction {
    public final MainMenuFragment fragment;
    
    public BackClickListener(MainMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onBackClicked();
    }
}
