/*
 * Batch's parameter store: string values by key. get reads the value set in this run, else the
 * one saved on the device; set keeps the value for this run and, when save is true, also writes it
 * to the store's shared preferences so later runs read it back.
 */
package com.batch.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class y {
    private static final String PREFERENCES_NAME = "com.batch.android.parameters";

    private final SharedPreferences preferences;
    private final Map<String, String> values = new HashMap<>();

    public y(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public synchronized String get(String key) {
        String value = values.get(key);
        return value != null ? value : preferences.getString(key, null);
    }

    public synchronized void set(String key, String value, boolean save) {
        values.put(key, value);
        if (save) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
