/*
 * Represents the current state of one signaled lane, built from JSON as TrafficLight does with
 * what.signaledLane. The status text maps onto the Status enum, the maneuvers array onto Maneuver
 * objects, and two free strings are copied as given.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class represents a signaled lane.
 */
@SuppressWarnings({"WeakerAccess", "ZeroLengthArrayAllocation", "unused"})

public class SignaledLane {


	public enum Status {
		OFF("off"),
		DARK("dark"),
		GREEN("green"),
		AMBER("amber"),
		AMBER_FLICKER("amberFlicker"),
		RED("red");
		private String value;
		Status(String value) {
			this.value = value;
		}

		/**
		 * Matching ignores case, e.g. "AMBERFLICKER" gives AMBER_FLICKER. Unknown text such as
		 * "yellow" gives null, not an exception.
		 */
		static public Status fromString(String value) {
			for (Status status:values()) {
				if (status.value.equalsIgnoreCase(value)) {
					return status;
				}
			}
			return null;
		}

		public String getValue() {
			return value;
		}
	}

	public Status status;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SignaledLane{");
        sb.append("status=").append(status);
        sb.append(", maneuvers=").append(maneuvers);
        sb.append(", estimatedEnd='").append(estimatedEnd).append('\'');
        sb.append(", waitMotivation='").append(waitMotivation).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public List<Maneuver> maneuvers;

	public String estimatedEnd;

	public String waitMotivation;

    public SignaledLane() {
    }

    public SignaledLane(JSONObject result) throws JSONException {
        if (result.has("status")) {
            String statusString = result.getString("status");
            status = Status.fromString(statusString);
        }

        // maneuvers stays null both when the key is absent and when the array is empty, so callers
        // must treat null as no maneuvers. Each element must be an object, or JSONException is
        // thrown.
        if (result.has("maneuvers")) {
            JSONArray maneuversJSON = result.getJSONArray("maneuvers");
            if (maneuversJSON.length() > 0) {
                maneuvers = new ArrayList<Maneuver>();
                for (int i = 0; i < maneuversJSON.length(); i++) {
                    JSONObject maneuverJSON = maneuversJSON.getJSONObject(i);
                    maneuvers.add(new Maneuver(maneuverJSON));
                }
            }
        }

		// Both strings become empty when their keys are missing.
		this.estimatedEnd = result.optString("estimatedEnd");
		this.waitMotivation = result.optString("waitMotivation");

    }


}
