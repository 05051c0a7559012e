/*
 * Stand-in for the Zendesk support SDK: the access token the support service hands out for an
 * identity (stored as JSON by the app's identity storage).
 */
package com.zendesk.sdk.model.access;

import com.google.gson.annotations.SerializedName;

public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
