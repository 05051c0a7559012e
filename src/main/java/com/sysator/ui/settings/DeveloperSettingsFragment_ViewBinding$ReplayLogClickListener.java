/*
 * Click action for the replay log button: it stores the fragment at construction and calls its
 * onReplayBtnClicked() each time the button is clicked.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$ReplayLogClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$ReplayLogClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onReplayBtnClicked();
    }
}
