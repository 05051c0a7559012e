/*
 * Click action for the remote config support button: it keeps the given fragment and forwards
 * every click to its onRemoteConfigSupportClick() method unchanged.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$RemoteConfigSupportClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$RemoteConfigSupportClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onRemoteConfigSupportClick();
    }
}
