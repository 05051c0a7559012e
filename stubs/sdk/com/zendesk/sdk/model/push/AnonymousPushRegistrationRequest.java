/*
 * Stand-in for the Zendesk support SDK: a push registration sent for an anonymous identity,
 * carrying that identity's SDK id.
 */
package com.zendesk.sdk.model.push;

import com.google.gson.annotations.SerializedName;

public class AnonymousPushRegistrationRequest extends PushRegistrationRequest {

    @SerializedName("sdk_guid")
    private String sdkGuid;

    public void setSdkGuid(String sdkGuid) {
        this.sdkGuid = sdkGuid;
    }
}
