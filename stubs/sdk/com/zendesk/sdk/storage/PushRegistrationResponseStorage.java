/*
 * Stand-in for the Zendesk support SDK: where the app keeps the answer to its last push
 * registration.
 */
package com.zendesk.sdk.storage;

import com.zendesk.sdk.model.push.PushRegistrationResponse;

public interface PushRegistrationResponseStorage {

    boolean hasStoredPushRegistrationResponse();

    PushRegistrationResponse getPushRegistrationResponse();

    void removePushRegistrationResponse();

    void storePushRegistrationResponse(PushRegistrationResponse response);
}
