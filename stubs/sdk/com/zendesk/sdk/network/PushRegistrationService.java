/*
 * Stand-in for the Zendesk support SDK: the support service's push-device calls as a Retrofit
 * interface (paths relative to the support URL).
 */
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.push.PushRegistrationRequestWrapper;
import com.zendesk.sdk.model.push.PushRegistrationResponseWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushRegistrationService {

    @POST("push_devices")
    Call<PushRegistrationResponseWrapper> registerDevice(@Header("Authorization") String authorization, @Body PushRegistrationRequestWrapper request);

    @DELETE("push_devices/{identifier}")
    Call<Void> unregisterDevice(@Header("Authorization") String authorization, @Path("identifier") String identifier);
}
