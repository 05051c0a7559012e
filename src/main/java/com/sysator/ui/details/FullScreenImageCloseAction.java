/*
 * Click action for the close view that forwards every click to the fragment's requestDismiss, so
 * whichever override the fragment has is the one that runs.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class FullScreenImageCloseAction extends ClickAction {
    private final FullScreenImageFragment fragment;

    public FullScreenImageCloseAction(FullScreenImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.requestDismiss();
    }
}
