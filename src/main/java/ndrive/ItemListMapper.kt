/*
 * Lane guidance step (SearchResultsSource): each engine lane becomes a LaneItem.Lane whose arrows
 * are its active directions followed by its other directions.
 */
package ndrive

class ItemListMapper : Mapper<List<LaneInfo>, List<LaneItem.Lane>> {
    override fun apply(lanes: List<LaneInfo>): List<LaneItem.Lane> = lanes.map { lane ->
        LaneItem.Lane(lane.activeDirections.map { it to true } + lane.inactiveDirections.map { it to false }, lane.leftDivider, lane.negativeFlow)
    }

    companion object {
        @JvmField val INSTANCE = ItemListMapper()
    }
}
