/*
 * Forwards clicks on the overlay close view to requestDismiss, which plays the hide animation
 * before the gallery fragment is dismissed.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class GalleryFullScreenImageOverlayCloseAction extends ClickAction {
    private final GalleryFullScreenImageOverlayFragment fragment;

    public GalleryFullScreenImageOverlayCloseAction(GalleryFullScreenImageOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.requestDismiss();
    }
}
