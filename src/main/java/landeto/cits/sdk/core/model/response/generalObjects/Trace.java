/*
 * The trace section of an event: the path that led to it, as an ordered list of points. Each
 * point needs numeric lat and lon, like TrafficLightInfo's stop location; an unreadable point
 * throws JSONException to the event constructor.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;
import java.util.List;

import landeto.cits.sdk.core.model.data.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Trace {
    public List<LatLng> points = new ArrayList<>();

    public Trace(JSONObject trace) throws JSONException {
        JSONArray jsonPoints = trace.optJSONArray("points");
        if (jsonPoints != null) {
            for (int i = 0; i < jsonPoints.length(); i++) {
                JSONObject point = jsonPoints.getJSONObject(i);
                points.add(new LatLng(point.getDouble("lat"), point.getDouble("lon")));
            }
        }
    }
}
