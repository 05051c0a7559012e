/*
 * Holds the fragment given at construction and calls its onConfirm each time ClickAction delivers
 * a click.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

/**
 * Forwards confirm button clicks to {@link RestoreSettingsDialogFragment#onConfirm()}.
 */
public final class ConfirmClickListener extends ClickAction {
    public final RestoreSettingsDialogFragment fragment;

    public ConfirmClickListener(RestoreSettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onConfirm();
    }
}
