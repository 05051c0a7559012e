package com.sysator.ui.common.fragments;

import ndrive.ClickAction;

/**
 * A click action that the message binding sets on the confirm button; it calls the message
 * dialog's onConfirm.
 */
public final class MessageConfirmClickListener extends ClickAction {

    public final NDialogMessage fragment;

    public MessageConfirmClickListener(NDialogMessage fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onConfirm();
    }
}
