/*
 * Click action for the remote config ads button: it holds the fragment passed in and calls its
 * onRemoteConfigAdsClick() on each click.
 */
package com.sysator.ui.settings;

import ndrive.ClickAction;

public final class DeveloperSettingsFragment_ViewBinding$RemoteConfigAdsClickListener extends ClickAction {
    public final DeveloperSettingsFragment fragment;

    public DeveloperSettingsFragment_ViewBinding$RemoteConfigAdsClickListener(DeveloperSettingsFragment developerSettingsFragment) {
        this.fragment = developerSettingsFragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onRemoteConfigAdsClick();
    }
}
