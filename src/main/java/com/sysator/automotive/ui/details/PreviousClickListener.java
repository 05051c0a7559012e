/*
 * Forwards a click on the previous view of the full-screen gallery to the held fragment's
 * onPreviousClick method.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class PreviousClickListener extends ClickAction {
    private final AutomotiveFullScreenImageFragment fragment;

    PreviousClickListener(AutomotiveFullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onPreviousClick();
    }
}
