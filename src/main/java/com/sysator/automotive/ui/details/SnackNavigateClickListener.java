/*
 * Forwards a click on the snack navigate button to onNavigateToClick, the same handler the
 * floating navigate button uses.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class SnackNavigateClickListener extends ClickAction {
    private final AutomotiveDetailsFragment fragment;

    SnackNavigateClickListener(AutomotiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onNavigateToClick();
    }
}
