/*
 * Click action for the Android crash button: it holds the given fragment and forwards each click
 * straight to its onCrashAndroidBtnClicked() method.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$CrashAndroidClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$CrashAndroidClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onCrashAndroidBtnClicked();
    }
}
