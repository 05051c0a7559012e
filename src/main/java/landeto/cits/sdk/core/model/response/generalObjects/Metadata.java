/*
 * Holds per-event metadata parsed from JSON: the time-to-phase value in milliseconds and a moving
 * flag. Each value keeps its default when its key is missing or its value is unreadable, so bad
 * values never make construction fail.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * This class represents the metadata attached to an event.
 */
@SuppressWarnings({"unused", "MemberVisibilityCanBePrivate", "PrivatePropertyName"})

public final class Metadata {
    public Metadata() {
    }

    public Metadata(JSONObject metadata) {
        // Before the keys are read, the fields hold their initial values, -1 and false.
        this();

        // A value that is present but cannot be parsed, e.g. "soon", is swallowed and stored as
        // -1.
        if (metadata.has("time-to-phase-ms")) {
            int timeToPhase = -1;
            try {
                timeToPhase = metadata.getInt("time-to-phase-ms");
            } catch(Exception e){}
            this.timeToPhaseMs = timeToPhase;
        }
        if (metadata.has("isMoving")) {
            boolean isMoving = false;
            try {
                isMoving = metadata.getBoolean("isMoving");
            } catch(Exception e) {}
            this.isMoving = isMoving;
        }
    }

    @SerializedName("time-to-phase-ms")
	private int timeToPhaseMs = -1;

	@SerializedName("isMoving")
	private boolean isMoving;


    public final int getTimeToPhaseMs() {
        return this.timeToPhaseMs;
    }

    public final boolean isMoving() {
        return this.isMoving;
    }

    public final void setMoving(boolean isMoving) {
        this.isMoving = isMoving;
    }

    public final void setTimeToPhaseMs(int timeToPhaseMs) {
        this.timeToPhaseMs = timeToPhaseMs;
    }
}
