/*
 * A click action bound to the OK container that forwards each click to the fragment's
 * package-private onOkClicked.
 */
package com.sysator.ui.common.fragments;

import ndrive.ClickAction;

public final class OkClickListener extends ClickAction {

    public final FullScreenDialogFragment fragment;

    public OkClickListener(FullScreenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onOkClicked();
    }
}
