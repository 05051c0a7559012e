/*
 * Stand-in for the Zendesk support SDK: what the support service answers to a push
 * registration: the identifier it registered.
 */
package com.zendesk.sdk.model.push;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationResponse {

    @SerializedName("identifier")
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }
}
