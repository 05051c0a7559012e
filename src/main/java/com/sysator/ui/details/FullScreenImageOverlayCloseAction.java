/*
 * Forwards clicks on the overlay's close view to its requestDismiss, which plays the hide
 * animation before the fragment is dismissed.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class FullScreenImageOverlayCloseAction extends ClickAction {
    private final FullScreenImageOverlayFragment fragment;

    public FullScreenImageOverlayCloseAction(FullScreenImageOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.requestDismiss();
    }
}
