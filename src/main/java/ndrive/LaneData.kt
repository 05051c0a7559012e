/*
 * One entry of the lane guidance row as the AIDL service sends it to its clients
 * (LaneGuidanceMapper): a divider, with its road marking (PoiTypes.roadMarkingName code) and whether
 * it is active, or a lane with its active and inactive directions, its lane types and whether its
 * traffic flows against the route (as in LaneInfo). guess: nothing in the code builds these yet.
 */
package ndrive

sealed class LaneData {
    data class Divider(val divider: Int, val isActive: Boolean) : LaneData()

    data class Lane(
        val activeDirections: List<LaneInfo.LaneDirection>,
        val inactiveDirections: List<LaneInfo.LaneDirection>,
        val types: List<LaneInfo.LaneType>,
        val negativeFlow: Boolean
    ) : LaneData()
}
