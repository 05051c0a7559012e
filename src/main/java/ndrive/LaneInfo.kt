/*
 * One lane of the road ahead as the engine reports it: the directions it leads in (active ones
 * are the route's), its lane types, whether it is forming or ending, the marking on its left
 * (0 for none, else 1 plus the marking's index in PoiTypes.roadMarkingValues) and whether traffic
 * in it flows against the route. The enum constants keep the engine's order, which the icon and
 * name tables follow.
 */
package ndrive

data class LaneInfo(
    @JvmField val activeDirections: List<LaneDirection>,
    @JvmField val inactiveDirections: List<LaneDirection>,
    @JvmField val laneTypes: List<LaneType>,
    @JvmField val formingEnding: List<LaneFormation>,
    @JvmField val leftDivider: Int,
    @JvmField val negativeFlow: Boolean
) {
    enum class LaneDirection {
        Empty, Straight, SlightRight, Right, HardRight, UturnLeft, HardLeft, Left, SlightLeft,
        MergeRight, MergeLeft, MergeLanes, UturnRight, SecondRight, SecondLeft
    }

    enum class LaneType {
        Regular, HOV, Reversible, Express, Acceleration, Deceleration, AuxiliaryLane, Slow, Passing,
        Shoulder, RegulatedAccess, Turn, CentreTurn, TruckParking, ParkingLane, VariableDrivingLane,
        BicycleLane
    }

    enum class LaneFormation {
        Forming, Ending
    }
}
