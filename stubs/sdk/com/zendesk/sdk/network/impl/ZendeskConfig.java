/*
 * Stand-in for the Zendesk support SDK: the support service this install talks to. init takes the
 * support URL, app id and client id (from the app's resources) and loads the service's settings
 * for the app from <url>settings; the providers in this package send their calls to that URL.
 */
package com.zendesk.sdk.network.impl;

import com.zendesk.logger.Logger;
import com.zendesk.sdk.model.settings.SafeMobileSettings;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class ZendeskConfig {

    public static final ZendeskConfig INSTANCE = new ZendeskConfig();

    final ZendeskHttp http = new ZendeskHttp();

    private volatile String url;
    private volatile String appId;
    private volatile String clientId;
    private volatile SafeMobileSettings mobileSettings = new SafeMobileSettings();
    private volatile boolean initialized;

    private ZendeskConfig() {
    }

    /**
     * Points the SDK at the given support URL and loads the app's settings from it (blocking, so
     * call it off the main thread). isInitialized tells whether the settings could be loaded.
     */
    public void init(String url, String appId, String clientId) {
        this.url = url;
        this.appId = appId;
        this.clientId = clientId;
        this.initialized = false;
        try {
            HttpUrl settingsUrl = settingsUrl().build();
            SafeMobileSettings settings = http.execute(new Request.Builder().url(settingsUrl).get().build(), "settings", SafeMobileSettings.class);
            if (settings != null) {
                this.mobileSettings = settings;
            }
            this.initialized = true;
        } catch (IOException | RuntimeException e) {
            Logger.e("ZendeskConfig", "Could not load the support settings: " + e.getMessage());
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The settings loaded by init; until then, settings with everything off. */
    public SafeMobileSettings getMobileSettings() {
        return mobileSettings;
    }

    HttpUrl.Builder url(String path) {
        return http.url(url, path);
    }

    HttpUrl.Builder settingsUrl() {
        HttpUrl.Builder builder = url("settings");
        return builder == null ? null : builder.addQueryParameter("app_id", appId).addQueryParameter("client_id", clientId);
    }
}
