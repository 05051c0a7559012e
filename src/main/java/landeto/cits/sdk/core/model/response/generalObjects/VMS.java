/*
 * Holds the state of a VMS sign, including flashing, red ring, lane closure length and predecessor
 * and successor identifiers, built either directly or from JSON.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class VMS {
    public VMS(String commonID, boolean flashing, boolean redRing, int laneClosureLength, String predecessorId, String successorId) {
        this.commonID = commonID;
        this.flashing = flashing;
        this.redRing = redRing;
        this.laneClosureLength = laneClosureLength;
        this.predecessorId = predecessorId;
        this.successorId = successorId;
    }

    public String commonID;
    public boolean flashing;
    public boolean redRing;
    public int laneClosureLength;
    public String predecessorId;
    public String successorId;

    /**
     * Missing keys give empty strings, false or 0. The JSON keys predecessorID and successorID
     * differ in case from the fields they fill.
     */
    public VMS(JSONObject result) {
        this.commonID = result.optString("commonID");
        this.flashing = result.optBoolean("flashing");
        this.redRing = result.optBoolean("redRing");
        this.laneClosureLength = result.optInt("laneClosureLength");
        this.predecessorId = result.optString("predecessorID");
        this.successorId = result.optString("successorID");
    }
}
