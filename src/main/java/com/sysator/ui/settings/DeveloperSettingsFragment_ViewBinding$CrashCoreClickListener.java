/*
 * Click action for the core crash button: it keeps the fragment passed in and, on every click,
 * calls its onCrashCoreBtnClicked() with no arguments.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$CrashCoreClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$CrashCoreClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onCrashCoreBtnClicked();
    }
}
