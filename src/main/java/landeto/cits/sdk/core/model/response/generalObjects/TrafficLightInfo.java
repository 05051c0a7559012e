/*
 * Describes the traffic light a TrafficLight event refers to: identifiers for its controller,
 * intersection, lane, approach and connection, plus a stop location. The identifiers are read with
 * string fallbacks, while the stop location is mandatory.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficLightInfo {
    public String source;
    /**
     * region is a String here, whereas TLCPriority reads region as an int.
     */
    public String tlc;
    public String region;
    public String intersectionID;
    public String laneID;
    public String approachID;
    public String connectionID;
    public double stopLocatioLat;
    public double stopLocationLng;
    public String commonID;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TrafficLightInfo{");
        sb.append("source='").append(source).append('\'');
        sb.append(", tlc='").append(tlc).append('\'');
        sb.append(", region='").append(region).append('\'');
        sb.append(", intersectionID='").append(intersectionID).append('\'');
        sb.append(", laneID='").append(laneID).append('\'');
        sb.append(", approachID='").append(approachID).append('\'');
        sb.append(", connectionID='").append(connectionID).append('\'');
        sb.append(", stopLocatioLat=").append(stopLocatioLat);
        sb.append(", stopLocationLng=").append(stopLocationLng);
        sb.append(", commonID='").append(commonID).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public TrafficLightInfo(JSONObject jsonTrafficLight) throws JSONException {

        // Each identifier falls back to an empty string when absent. Numeric JSON values are kept
        // as their text, e.g. region 5 becomes "5".
        this.source =  jsonTrafficLight.optString("source", "");
        this.tlc =  jsonTrafficLight.optString("tlc", "");
        this.region =  jsonTrafficLight.optString("region", "");
        this.intersectionID =  jsonTrafficLight.optString("intersectionID", "");
        this.laneID =  jsonTrafficLight.optString("laneID", "");
        this.approachID =  jsonTrafficLight.optString("approachID", "");
        this.connectionID =  jsonTrafficLight.optString("connectionID", "");

        // stopLocation with numeric lat and lon is required; a missing piece throws JSONException,
        // which TrafficLight passes on to its caller. The lon key fills stopLocationLng.
        final JSONObject jsonStopLocation = jsonTrafficLight.getJSONObject("stopLocation");
        this.stopLocatioLat = jsonStopLocation.getDouble("lat");
        this.stopLocationLng = jsonStopLocation.getDouble("lon");

        this.commonID = jsonTrafficLight.optString("commonID", "");
    }
}
