/*
 * Stand-in for the Zendesk support SDK: the support settings of this app as the service reports
 * them: whether the help centre is on and how users authenticate.
 */
package com.zendesk.sdk.model.settings;

import com.google.gson.annotations.SerializedName;

import com.zendesk.sdk.model.access.AuthenticationType;

public class SafeMobileSettings {

    @SerializedName("help_center_enabled")
    private boolean helpCenterEnabled;
    @SerializedName("authentication")
    private String authentication;

    public boolean isHelpCenterEnabled() {
        return helpCenterEnabled;
    }

    /** The authentication kind; null when the service named none or an unknown one. */
    public AuthenticationType getAuthenticationType() {
        return AuthenticationType.getAuthType(authentication);
    }
}
