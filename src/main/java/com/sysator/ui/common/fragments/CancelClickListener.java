package com.sysator.ui.common.fragments;

import ndrive.ClickAction;

/**
 * A click action bound to the cancel button that calls the dialog's onCancel, which dismisses it
 * by default.
 */
public final class CancelClickListener extends ClickAction {

    public final NDialogFragment fragment;

    public CancelClickListener(NDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onCancel();
    }
}
