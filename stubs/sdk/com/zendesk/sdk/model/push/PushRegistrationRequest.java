/*
 * Stand-in for the Zendesk support SDK: the body that registers a device for support push
 * messages: its identifier, locale and, for channel ids, the token type.
 */
package com.zendesk.sdk.model.push;

import com.google.gson.annotations.SerializedName;

public abstract class PushRegistrationRequest {

    @SerializedName("identifier")
    private String identifier;
    @SerializedName("locale")
    private String locale;
    @SerializedName("token_type")
    private String tokenType;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
