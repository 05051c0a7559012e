/*
 * Forwards every click on the gallery close view to the fragment's requestDismiss, running
 * whatever override the fragment's class defines.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class GalleryFullScreenImageCloseAction extends ClickAction {
    private final GalleryFullScreenImageFragment fragment;

    public GalleryFullScreenImageCloseAction(GalleryFullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.requestDismiss();
    }
}
