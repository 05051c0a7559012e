/*
 * Lane guidance step (SearchResultsSource): puts a LaneItem.Divider before every lane but the first
 * whose engine lane reports a marking on its left (leftDivider not 0).
 */
package ndrive

class SearchItemMapper : Mapper<Any?, List<LaneItem>> {
    override fun apply(lanes: Any?): List<LaneItem> {
        val result = ArrayList<LaneItem>()
        (lanes as List<*>).forEachIndexed { i, item ->
            val lane = item as LaneItem.Lane
            if (i > 0 && lane.leftDivider != 0) result.add(LaneItem.Divider(lane.leftDivider))
            result.add(lane)
        }
        return result
    }

    companion object {
        @JvmField val INSTANCE = SearchItemMapper()
    }
}
