/*
 * Forwards a click on the floating navigate button of the details screen to the held fragment's
 * onNavigateToClick.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class FabNavigateClickListener extends ClickAction {
    private final AutomotiveDetailsFragment fragment;

    FabNavigateClickListener(AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onNavigateToClick();
    }
}
