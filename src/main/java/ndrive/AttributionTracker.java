/*
 * Reports an app install once per application id. run builds an install event, posts it to the
 * "<id>/activities" graph path, and records in shared preferences when the ping was sent and what
 * the server answered. Each id has two keys in one preferences file: "<id>ping" holds a
 * millisecond timestamp and "<id>json" holds the response body. A nonzero timestamp marks the
 * install as already reported. Every Exception is caught at the end of run, including the failed
 * argument check, so none escapes to the caller.
 */
package ndrive;

import com.facebook.LoggingBehavior;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.GraphRequest;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttributionTracker implements Runnable {
    public final Context context;
    public final String applicationId;

    @Override
    public final void run() {
        Context context = this.context;
        String applicationId = this.applicationId;
        HashSet<LoggingBehavior> loggingBehaviors = new HashSet<>(com.facebook.FacebookSdk.getLoggingBehaviors());
        try {
            if (context == null || applicationId == null) {
                throw new IllegalArgumentException("Both context and applicationId must be non-null");
            }
            AttributionIds attributionIds = AttributionIds.fromContext(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
            String pingKey = applicationId + "ping";
            String jsonKey = applicationId + "json";
            // 0 is both the default for a missing key and the marker for an install that was never
            // pinged.
            long j = sharedPreferences.getLong(pingKey, 0L);
            String string = sharedPreferences.getString(jsonKey, null);
            JSONObject installEvent;
            try {
                ActivityEvents.EventType eventType = ActivityEvents.EventType.MOBILE_INSTALL_EVENT;
                String deviceId = AppEventIds.getAppDeviceId(context);
                SdkState.check();
                installEvent = ActivityEvents.build(eventType, attributionIds, deviceId,
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                                .getBoolean("limitEventUsage", false), context);
            } catch (JSONException e) {
                // Rethrown as SdkException so that a JSON failure reaches the same outer catch as
                // every other error.
                throw new SdkException("An error occurred while publishing install.", e);
            }
            String format = String.format("%s/activities", applicationId);
            GraphRequest request = new GraphRequest(null, format, null, RequestMethod.POST, null);
            // The event JSON is attached to the request before either branch decides whether to
            // send it.
            request.setGraphObject(installEvent);
            // An install that was already pinged is not sent again.
            if (j != 0L) {
                JSONObject previous;
                if (string != null) {
                    try {
                        previous = new JSONObject(string);
                    } catch (JSONException e) {
                        previous = null;
                    }
                } else {
                    previous = null;
                }
                if (previous == null) {
                    GraphResult response = (GraphResult) ((ArrayList) GraphResult.parseAll("true", null, new com.facebook.GraphRequestBatch(request))).get(0);
                }
            } else {
                GraphResult response = request.executeAndWait();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // The timestamp is written even when the response has no JSON body, so later runs
                // still treat the install as sent.
                edit.putLong(pingKey, System.currentTimeMillis());
                JSONObject json = response.jsonObject;
                if (json != null) {
                    edit.putString(jsonKey, json.toString());
                }
                edit.apply();
            }
        } catch (Exception e) {
            String[] keys = SdkUtils.KEYS;
            new SdkError(null, e);
        }
    }

    public AttributionTracker(Context context, String str) {
        this.context = context;
        this.applicationId = str;
    }
}
