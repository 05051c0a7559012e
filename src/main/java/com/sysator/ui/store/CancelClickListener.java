/*
 * Forwards clicks on the cancel button to RestoreFragment.onCancelClicked on the fragment it was
 * built with.
 */
package com.sysator.ui.store;

import ndrive.ClickAction;

public final class CancelClickListener extends ClickAction {
    public final RestoreFragment fragment;

    public CancelClickListener(RestoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onCancelClicked();
    }
}
