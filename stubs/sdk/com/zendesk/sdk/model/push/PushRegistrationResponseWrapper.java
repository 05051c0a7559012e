/*
 * Stand-in for the Zendesk support SDK: the JSON envelope around a push registration answer.
 */
package com.zendesk.sdk.model.push;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationResponseWrapper {

    @SerializedName("push_notification_device")
    private PushRegistrationResponse registrationResponse;

    public PushRegistrationResponse getRegistrationResponse() {
        return registrationResponse;
    }
}
