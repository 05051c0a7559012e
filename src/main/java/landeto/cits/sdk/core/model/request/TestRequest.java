/*
 * Builds Viz-Event-Subscription messages that ask for events inside a GeoJSON area, either as a
 * JSONObject or as its string form. generateTestRequestStr wraps a single event type into an
 * array, and generateTestRequestStrs turns the object into text; both paths end in
 * generateTestRequest. JSON errors are logged and turned into a null return rather than thrown.
 */
package landeto.cits.sdk.core.model.request;

import android.util.Log;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestRequest {
    private final static String TAG = "TestRequest";


    /**
     * Generate one test request.
     *
     * @param id         The ID of test request.
     * @param eventTypes The list of event types to watch. Ignored if null.
     * @param geoJson    The GeoJSON polygon of event watching area
     * @return The generated JSONObject (representing a correct test request), or null on error
     */
    public static JSONObject generateTestRequest(String id, String[] eventTypes, JSONObject geoJson) {
        try {
            JSONObject testRequest = new JSONObject();

            testRequest.put("type", "Viz-Event-Subscription");
            testRequest.put("id", id);
            // A null or empty type list subscribes to all events: all is true and no eventTypes
            // key is written.
            if (eventTypes == null || eventTypes.length == 0) {
                testRequest.put("all", true);
            } else {
                testRequest.put("all", false);
                // For {"a","b"}, this path writes all=false and eventTypes=["a","b"].
                JSONArray events = new JSONArray(Arrays.asList(eventTypes));

                testRequest.put("eventTypes", events);
            }

            testRequest.put("geojson", geoJson);
            return testRequest;
        } catch (JSONException e) {
            Log.e(TAG, "Error", e);
        }
        return null;
    }

    public static String generateTestRequestStr(String id, String eventType, JSONObject geoJson) {
        // A null type means all events, handled by the null-array branch of generateTestRequest.
        if (eventType == null) return generateTestRequestStrs(id, null, geoJson);
        else {
            String[] types = {eventType};
            return generateTestRequestStrs(id, types, geoJson);
        }
    }

    /**
     * Generate one test request.
     *
     * @param id         The ID of test request.
     * @param eventTypes The list of event types to watch. Ignored if null.
     * @param geoJson    The GeoJSON polygon of event watching area
     * @return The generated String (representing a correct test request), or null on error
     */
    public static String generateTestRequestStrs(String id, String[] eventTypes, JSONObject geoJson) {
        JSONObject jObject = generateTestRequest(id, eventTypes, geoJson);
        // Null from generateTestRequest signals a JSON error and is passed on unchanged.
        if (jObject != null) return jObject.toString();
        else return null;
    }
}
