/*
 * Stand-in for the Zendesk support SDK: an identity without sign-in, optionally carrying a name,
 * e-mail and external id, plus the generated SDK id of this install.
 */
package com.zendesk.sdk.model.access;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class AnonymousIdentity implements Identity {

    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("external_id")
    private String externalId;
    @SerializedName("sdk_guid")
    private String sdkGuid;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getSdkGuid() {
        return sdkGuid;
    }

    public static class Builder {

        private String externalId;

        public Builder withExternalIdentifier(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public AnonymousIdentity build() {
            AnonymousIdentity identity = new AnonymousIdentity();
            identity.externalId = externalId;
            identity.sdkGuid = UUID.randomUUID().toString();
            return identity;
        }
    }
}
