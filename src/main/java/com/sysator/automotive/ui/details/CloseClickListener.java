/*
 * Forwards a click on the close view to requestDismiss, which reaches the overlay's override when
 * the fragment is an overlay.
 */
package com.sysator.automotive.ui.details;

import ndrive.ClickAction;

class CloseClickListener extends ClickAction {
    private final AutomotiveFullScreenImageFragment fragment;

    CloseClickListener(AutomotiveFullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick() {
        fragment.requestDismiss();
    }
}
