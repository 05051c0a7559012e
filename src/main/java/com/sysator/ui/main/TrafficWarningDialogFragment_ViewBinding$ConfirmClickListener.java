/*
 * Forwards a click on the dialog's confirm button to onConfirm of the TrafficWarningDialogFragment
 * it was built with.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class TrafficWarningDialogFragment_ViewBinding$ConfirmClickListener extends ClickAction {
    public final TrafficWarningDialogFragment fragment;

    public TrafficWarningDialogFragment_ViewBinding$ConfirmClickListener(TrafficWarningDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onConfirm();
    }
}
