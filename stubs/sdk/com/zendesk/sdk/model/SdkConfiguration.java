/*
 * Stand-in for the Zendesk support SDK: the settings the support service reported plus the access
 * token of this install, as needed for each authenticated call.
 */
package com.zendesk.sdk.model;

import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.settings.SafeMobileSettings;

public class SdkConfiguration {

    private final AccessToken accessToken;
    private final SafeMobileSettings mobileSettings;

    public SdkConfiguration(AccessToken accessToken, SafeMobileSettings mobileSettings) {
        this.accessToken = accessToken;
        this.mobileSettings = mobileSettings;
    }

    /** "Bearer <token>", or null when there is no token. */
    public String getBearerAuthorizationHeader() {
        return accessToken == null || accessToken.getAccessToken() == null ? null : "Bearer " + accessToken.getAccessToken();
    }

    public SafeMobileSettings getMobileSettings() {
        return mobileSettings;
    }
}
