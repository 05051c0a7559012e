/*
 * Builds a traffic light event. BaseEvent parses the shared parts first; then the lane state from
 * what.signaledLane and the light's location data from where.trafficLight are both required.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.LaneInfoBaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.SignaledLane;
import landeto.cits.sdk.core.model.response.generalObjects.TrafficLightInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficLight extends LaneInfoBaseEvent {

    public static final String TYPE = "TrafficLight";
    public SignaledLane signaledLane;
    public TrafficLightInfo trafficLightInfo;

    /**
     * Of the inherited fields, only metadata is printed.
     */
    @Override
    public String toString() {
        return "TrafficLight{" +
                "signaledLane=" + signaledLane +
                ", trafficLightInfo=" + trafficLightInfo +
                ", metadata=" + metadata +
                '}';
    }

    public TrafficLight() {
    }

    public TrafficLight(JSONObject result) throws JSONException {
        super(result);
        // getJSONObject throws when what or where is missing, so both sections must exist. A
        // missing sub-object raises its own JSONException message instead of being left null.
        if (result.getJSONObject("what")
                .has("signaledLane")) {
            this.signaledLane = new SignaledLane(result.getJSONObject("what")
                    .getJSONObject("signaledLane"));

        } else {
            throw new JSONException("No signaled lane");
        }

        if (result.getJSONObject("where").has("trafficLight")) {
            this.trafficLightInfo = new TrafficLightInfo(result.getJSONObject("where")
                    .getJSONObject("trafficLight"));
        } else {
            throw new JSONException("No trafficLight");
        }
    }
}
