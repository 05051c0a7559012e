/*
 * Forwards a click on the automatic units button to the fragment's onAutoClick, as wired up by the
 * units fragment binding.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class AutoClickListener extends ClickAction {
    public final AutomotiveSettingsUnitsFragment fragment;

    public AutoClickListener(final AutomotiveSettingsUnitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onAutoClick();
    }
}
