package com.sysator.app;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

/**
 * The app as the tests start it. On a device androidx.startup's provider (in the manifest) starts WorkManager before
 * Application.onCreate; Robolectric creates manifest providers only afterwards, so this starts it first the same way
 * (the provider's own run then finds it started).
 */
public class TestApplication extends Application {

    @Override
    public void onCreate() {
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
        super.onCreate();
    }

    /** Stores the web-api config that a registered device holds (the app reads it at start): the key's address. */
    protected void webApi(String key, java.util.concurrent.Callable<String> address) {
        try {
            getSharedPreferences("persistent", MODE_PRIVATE).edit().putString("ines.url_endpoints",
                    new org.json.JSONObject().put(key, address.call()).toString()).commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
