/*
 * Describes one maneuver allowed from a signaled lane, read from JSON with opt calls so that
 * missing keys never throw. The direction is stored as a raw integer and converted to
 * ManeuverDirection only when requested.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

/**
 * This class represents a maneuver for signal lane.
 */
@SuppressWarnings({"NullableProblems", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "SameParameterValue", "unused"})

public final class Maneuver {
	private boolean alwaysYield;

	private int rawDirection;

	private int movement;

	private String target;

	public final boolean getAlwaysYield() {
		return this.alwaysYield;
	}

	// Maps the raw code as 0 straight, 1 left, 2 right, 3 U-turn, and any other value UNKNOWN;
	// e.g. direction 7 gives UNKNOWN while getRawDirection still returns 7.
	public final ManeuverDirection getDirection() {
		switch (this.rawDirection) {
			case 0:
				return ManeuverDirection.STRAIGHT;
			case 1:
				return ManeuverDirection.LEFT;
			case 2:
				return ManeuverDirection.RIGHT;
			case 3:
				return ManeuverDirection.U_TURN;
			default:
				return ManeuverDirection.UNKNOWN;
		}
	}

	public final int getMovement() {
		return this.movement;
	}

	public final int getRawDirection() {
		return this.rawDirection;
	}

	public final String getTarget() {
		return this.target;
	}

	public final void setAlwaysYield(boolean alwaysYield) {
		this.alwaysYield = alwaysYield;
	}

	public final void setMovement(int movement) {
		this.movement = movement;
	}

	public final void setRawDirection(int rawDirection) {
		this.rawDirection = rawDirection;
	}

	public final void setTarget(String target) {
		this.target = target;
	}

    @Override
    public String toString() {
        return "Maneuver{" +
                "alwaysYield=" + alwaysYield +
                ", rawDirection=" + rawDirection +
                ", movement=" + movement +
                ", target='" + target + '\'' +
                '}';
    }

    public Maneuver() {
    }

    public Maneuver(JSONObject jsonObject) {
        this.alwaysYield = jsonObject.optBoolean("alwaysYield");
        // optInt returns 0 when direction is missing, so an absent direction reads as STRAIGHT
        // rather than UNKNOWN. target becomes an empty string when missing.
        this.rawDirection = jsonObject.optInt("direction");
        this.movement = jsonObject.optInt("movement");
        this.target = jsonObject.optString("target");

    }
}
