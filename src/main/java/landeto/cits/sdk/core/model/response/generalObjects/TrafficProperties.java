/*
 * The what.trafficProperties block of an event: the average speed and delay in the affected
 * stretch and how the situation evolves ("+" growing, "-" shrinking, anything else stable).
 * Missing numbers give -1.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class TrafficProperties {
    public int speed;
    public int delay;
    public Evolution evolution;

    public TrafficProperties(JSONObject trafficProperties) {
        this.speed = trafficProperties.optInt("speed", -1);
        this.delay = trafficProperties.optInt("delay", -1);
        this.evolution = Evolution.Companion.parseFromChar(trafficProperties.optString("evolution"));
    }
}
