/*
 * Stand-in for the Zendesk support SDK: the settings and access token every authenticated support
 * call needs, as plain HTTP: GET settings?app_id=..&client_id=.. answers
 * {"settings":SafeMobileSettings}; when no token is stored, POST access_tokens with the app id,
 * client id and the stored identity (a new anonymous one when none) answers {"access_token":...},
 * which is stored.
 */
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.SdkConfiguration;
import com.zendesk.sdk.model.access.AccessToken;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.access.AuthenticationType;
import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.model.settings.SafeMobileSettings;
import com.zendesk.sdk.network.BaseProvider;
import com.zendesk.sdk.storage.IdentityStorage;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public class ZendeskBaseProvider implements BaseProvider {

    private final ZendeskConfig config;
    private final IdentityStorage identityStorage;

    public ZendeskBaseProvider(ZendeskConfig config, IdentityStorage identityStorage) {
        this.config = config;
        this.identityStorage = identityStorage;
    }

    @Override
    public void getSdkSettings(ZendeskCallback<SafeMobileSettings> callback) {
        config.http.enqueue(config.settingsUrl(), new Request.Builder().get(), "settings", SafeMobileSettings.class, callback);
    }

    @Override
    public void configureSdk(final ZendeskCallback<SdkConfiguration> callback) {
        getSdkSettings(new ZendeskCallback<SafeMobileSettings>() {
            @Override
            public void onSuccess(final SafeMobileSettings settings) {
                AccessToken stored = identityStorage.getStoredAccessToken();
                if (stored != null && stored.getAccessToken() != null) {
                    callback.onSuccess(new SdkConfiguration(stored, settings));
                    return;
                }
                Identity identity = identityStorage.getIdentity();
                if (identity == null) {
                    identity = new AnonymousIdentity.Builder().build();
                    identityStorage.storeIdentity(identity);
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("app_id", config.getAppId());
                body.put("client_id", config.getClientId());
                body.put("identity_type", (identity instanceof AnonymousIdentity ? AuthenticationType.ANONYMOUS : AuthenticationType.JWT).getAuthenticationType());
                body.put("identity", identity);
                config.http.enqueue(config.url("access_tokens"), new Request.Builder().post(ZendeskHttp.json(body)), null, AccessToken.class,
                        new ZendeskCallback<AccessToken>() {
                            @Override
                            public void onSuccess(AccessToken token) {
                                identityStorage.storeAccessToken(token);
                                callback.onSuccess(new SdkConfiguration(token, settings));
                            }

                            @Override
                            public void onError(ErrorResponse errorResponse) {
                                callback.onError(errorResponse);
                            }
                        });
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                callback.onError(errorResponse);
            }
        });
    }
}
