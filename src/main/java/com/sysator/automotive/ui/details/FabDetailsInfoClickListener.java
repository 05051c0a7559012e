/*
 * Forwards a click on the floating details-info button to the held fragment's
 * onFabDetailsInfoClick, as wired by the view binding.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class FabDetailsInfoClickListener extends ClickAction {
    private final AutomotiveDetailsFragment fragment;

    FabDetailsInfoClickListener(AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onFabDetailsInfoClick();
    }
}
