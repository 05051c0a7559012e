/*
 * Holds the caches, executor and parameter handler used for remote configuration, and resolves
 * string parameters through the handler. getValue() checks the handler's active cache first, then
 * its defaults cache, and finally returns an empty string. Registered listeners are notified only
 * when an active value is found. parseJsonArray() is a static helper that turns a JSON array of
 * objects into a list of string maps.
 */
package ndrive;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigStore {
    public final ListenerHandle settings;
    public final Executor executor;
    public final ConfigCache defaultsCache;
    public final ConfigCache activeCache;
    public final com.google.firebase.remoteconfig.internal.a configCache;
    public final ParameterHandler listeners;
    public final ConfigMetadata metadata;

    public RemoteConfigStore(ListenerHandle callbacksSettings, ConfigMetadata configMetadata, Executor executor, ConfigCache firstCache, ConfigCache secondCache, ConfigCache thirdCache, com.google.firebase.remoteconfig.internal.a configClient, ParameterHandler parameterHandler) {
        this.settings = callbacksSettings;
        this.metadata = configMetadata;
        this.executor = executor;
        this.defaultsCache = firstCache;
        this.activeCache = secondCache;
        this.configCache = configClient;
        this.listeners = parameterHandler;
    }

    /**
     * Every array element must be a JSON object, or JSONException is thrown. Each value is read
     * with getString, so numbers and booleans come back as strings. An empty array yields an empty
     * list.
     */
    public static List<Map<String, String>> parseJsonArray(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            HashMap hashMap = new HashMap();
            JSONObject jsonObject = array.getJSONObject(i);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, jsonObject.getString(next));
            }
            arrayList.add(hashMap);
        }
        return arrayList;
    }

    /**
     * Example: if the active config lacks the key but the defaults hold it, no listener is
     * notified and the default is returned. If neither has it, a warning is logged and "" is
     * returned.
     */
    public final String getValue(String key) {
        String activeValue;
        String parsed;
        ParameterHandler parameterHandler = this.listeners;
        // A missing snapshot and a key absent from it, which raises JSONException, both count as
        // no active value.
        ConfigSnapshot activeTempConfig = ParameterHandler.getConfig(parameterHandler.activeCache);
        if (activeTempConfig != null) {
            try {
                parsed = activeTempConfig.values.getString(key);
            } catch (JSONException unused) {
                parsed = null;
            }
            activeValue = parsed;
        } else {
            activeValue = null;
        }
        if (activeValue != null) {
            ConfigSnapshot activeTempConfig2 = ParameterHandler.getConfig(parameterHandler.activeCache);
            if (activeTempConfig2 != null) {
                // Each listener gets its own ListenerNotification on the handler's executor, so
                // notification runs apart from this call. Holding the lock keeps the listener
                // collection from changing during iteration.
                synchronized (parameterHandler.listeners) {
                    Iterator<ConfigListener> it = parameterHandler.listeners.iterator();
                    while (it.hasNext()) {
                        ConfigListener next = it.next();
                        parameterHandler.executor.execute(new ListenerNotification(next, key, activeTempConfig2, 0));
                    }
                }
            }
        }
        if (activeValue != null) {
            return activeValue;
        }
        // The defaults cache is used only when no active value exists. A lookup failure there also
        // falls through to the empty-string result.
        ConfigSnapshot defaultsConfig = ParameterHandler.getConfig(parameterHandler.defaultsCache);
        String defaultValue = null;
        if (defaultsConfig != null) {
            try {
                defaultValue = defaultsConfig.values.getString(key);
            } catch (JSONException unused2) {
            }
        }
        String fallback = defaultValue;
        if (fallback != null) {
            return fallback;
        }
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
        return "";
    }
}
