/*
 * Click action for the remote config cits button: it keeps the fragment from its constructor and
 * forwards each click to onRemoteConfigCitsClick().
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$RemoteConfigCitsClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$RemoteConfigCitsClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onRemoteConfigCitsClick();
    }
}
