/*
 * Forwards a click on the next view of the full-screen gallery to the held fragment's onNextClick
 * method.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class NextClickListener extends ClickAction {
    private final AutomotiveFullScreenImageFragment fragment;

    NextClickListener(AutomotiveFullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.onNextClick();
    }
}
