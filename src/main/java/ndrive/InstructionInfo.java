/*
 * One upcoming instruction of the route as the engine reports it: its id, the maneuver, the
 * distance to it in metres, the exit or turn number when there is one, and the street it leads
 * into.
 */
package ndrive;

import java.io.Serializable;

public final class InstructionInfo implements Serializable {
    public final String id;
    public final ManeuverType maneuverType;
    public final float distance;
    public final Integer turnNumber;
    public final String nextStreet;

    public InstructionInfo(String id, ManeuverType maneuverType, float distance, Integer turnNumber, String nextStreet) {
        this.id = id;
        this.maneuverType = maneuverType;
        this.distance = distance;
        this.turnNumber = turnNumber;
        this.nextStreet = nextStreet;
    }
}
