/*
 * Parent of the events that belong to one lane of a group of signaled lanes (TrafficLight). Next
 * to the shared event parts it reads where.laneInfo: the lane's uniformIndex and the group's
 * maxUniformIndex. A missing block or key leaves -1, which CITSTrafficLightManager rejects as an
 * invalid lane index, so laneInfo itself is never null.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LaneInfoBaseEvent extends BaseEvent {

    public static class LaneInfo {
        public int uniformIndex = -1;
        public int maxUniformIndex = -1;

        public LaneInfo() {
        }

        public LaneInfo(JSONObject laneInfo) {
            this.uniformIndex = laneInfo.optInt("uniformIndex", -1);
            this.maxUniformIndex = laneInfo.optInt("maxUniformIndex", -1);
        }
    }

    public LaneInfo laneInfo = new LaneInfo();

    public LaneInfoBaseEvent() {
    }

    public LaneInfoBaseEvent(JSONObject result) throws JSONException {
        super(result);
        JSONObject where = result.optJSONObject("where");
        if (where != null && where.optJSONObject("laneInfo") != null) {
            this.laneInfo = new LaneInfo(where.getJSONObject("laneInfo"));
        }
    }
}
