/*
 * Stand-in for the Zendesk support SDK: registers this device for support push messages and
 * removes it again.
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.push.PushRegistrationResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.Locale;

public interface PushRegistrationProvider {

    void registerDeviceWithIdentifier(String identifier, Locale locale, ZendeskCallback<PushRegistrationResponse> callback);

    void registerDeviceWithUAChannelId(String channelId, Locale locale, ZendeskCallback<PushRegistrationResponse> callback);

    void unregisterDevice(String identifier, ZendeskCallback<Void> callback);
}
