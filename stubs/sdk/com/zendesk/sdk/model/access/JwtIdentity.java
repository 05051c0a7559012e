/*
 * Stand-in for the Zendesk support SDK: an identity proven by a JWT user token (stored as JSON
 * by the app's identity storage).
 */
package com.zendesk.sdk.model.access;

import com.google.gson.annotations.SerializedName;

public class JwtIdentity implements Identity {

    @SerializedName("token")
    private String token;

    public JwtIdentity(String token) {
        this.token = token;
    }
}
