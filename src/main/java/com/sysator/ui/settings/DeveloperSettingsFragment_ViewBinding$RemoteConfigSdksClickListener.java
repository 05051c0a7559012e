/*
 * Click action for the remote config SDKs button: it stores the given fragment and forwards each
 * click to its onRemoteConfigSdksClick() method.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$RemoteConfigSdksClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$RemoteConfigSdksClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onRemoteConfigSdksClick();
    }
}
