/*
 * Forwards a click to the fragment's updateAllClicked. AutomotiveUpdatesFragment_ViewBinding
 * attaches it to the update-all button.
 */
package com.sysator.automotive.ui.store;

import ndrive.ClickAction;

public final class UpdateAllClickListener extends ClickAction {

    public final AutomotiveUpdatesFragment fragment;

    public UpdateAllClickListener(AutomotiveUpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.updateAllClicked();
    }
}
