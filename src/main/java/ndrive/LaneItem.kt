/*
 * One entry of the lane guidance row while the maneuver service (SearchResultsSource) builds it: a
 * lane with its arrows, or the marking that divides two lanes.
 */
package ndrive

sealed class LaneItem {
    /**
     * A lane; arrows lists its directions, each with whether it is one the route takes. leftDivider
     * and negativeFlow are the engine lane's (LaneInfo).
     */
    data class Lane(val arrows: List<Pair<LaneInfo.LaneDirection, Boolean>>, val leftDivider: Int, val negativeFlow: Boolean) : LaneItem()

    /** The marking between two lanes (LaneInfo.leftDivider of the lane on its right). */
    data class Divider(val marking: Int) : LaneItem()
}
