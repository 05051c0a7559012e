package com.sysator.ui.common.fragments;

import ndrive.ClickAction;

/**
 * A click action bound to the dialog_root view that calls onDialogRootClick, which dismisses the
 * dialog.
 */
public final class DialogRootClickListener extends ClickAction {

    public final NDialogFragment fragment;

    public DialogRootClickListener(NDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onDialogRootClick();
    }
}
