/*
 * Forwards a click action to the fragment's onClosePressed, which starts the animated dismissal.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class CloseClickListener extends ClickAction {

    public final OpeningHoursFragment fragment;

    public CloseClickListener(OpeningHoursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onClosePressed();
    }
}
