/*
 * Forwards a click on the toolbar's favorite icon to the held details fragment's
 * onActionBarFavoriteClick, as installed by the view binding.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class ActionBarFavoriteClickListener extends ClickAction {
    private final AutomotiveDetailsFragment fragment;

    ActionBarFavoriteClickListener(AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onActionBarFavoriteClick();
    }
}
