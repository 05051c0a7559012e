package com.sysator.ui.common.fragments;

import ndrive.ClickAction;

/**
 * A click action bound to the confirm button that calls the dialog's onConfirm, which does nothing
 * unless overridden.
 */
public final class ConfirmClickListener extends ClickAction {

    public final NDialogFragment fragment;

    public ConfirmClickListener(NDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onConfirm();
    }
}
