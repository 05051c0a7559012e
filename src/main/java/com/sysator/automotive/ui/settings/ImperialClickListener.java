/*
 * Forwards a click on the imperial units button to the fragment's onImperialClick, as wired up by
 * the units fragment binding.
 */
package com.sysator.automotive.ui.settings;

import ndrive.ClickAction;

public final class ImperialClickListener extends ClickAction {
    public final AutomotiveSettingsUnitsFragment fragment;

    public ImperialClickListener(final AutomotiveSettingsUnitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onImperialClick();
    }
}
