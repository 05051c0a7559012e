/*
 * Stand-in for the Zendesk support SDK: loads the support settings for the UI.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ZendeskCallback;

public interface SettingsHelper {

    void loadSetting(ZendeskCallback<SafeMobileSettings> callback);
}
