/*
 * Reads a route's "crosses" / "violates" object (RouteEventParser): each key names a
 * RouteRestrictionType, each value is that restriction's amount as a float.
 */
package ndrive;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonMaps {

    private JsonMaps() {
    }

    /** The keys are matched to the enum names ignoring case; keys naming no restriction are skipped. */
    public static Map<RouteRestrictionType, Float> toMap(JsonObjectWrapper object) {
        Map<RouteRestrictionType, Float> result = new LinkedHashMap<>();
        for (String key : object.getKeys()) {
            for (RouteRestrictionType type : RouteRestrictionType.values()) {
                if (type.name().equalsIgnoreCase(key)) {
                    result.put(type, object.getFloat(key));
                    break;
                }
            }
        }
        return result;
    }
}
