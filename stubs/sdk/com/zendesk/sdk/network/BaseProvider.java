/*
 * Stand-in for the Zendesk support SDK: what every support call starts from: the service's
 * settings for this app and, with them, the access token of this install.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.service.ZendeskCallback;

public interface BaseProvider {

    /** Delivers the settings and the access token (asking the service for one when none is stored). */
    void configureSdk(ZendeskCallback<SdkConfiguration> callback);

    /** Delivers the service's settings for this app. */
    void getSdkSettings(ZendeskCallback<SafeMobileSettings> callback);
}
