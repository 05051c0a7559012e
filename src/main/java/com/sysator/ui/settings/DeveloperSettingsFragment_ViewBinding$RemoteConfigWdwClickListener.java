/*
 * Click action for the remote config wdw button: it keeps the fragment from its constructor and
 * calls onRemoteConfigWdwClick() on it per click.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$RemoteConfigWdwClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$RemoteConfigWdwClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onRemoteConfigWdwClick();
    }
}
