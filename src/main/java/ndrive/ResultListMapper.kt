/*
 * Last lane guidance step (SearchResultsSource): one SourceItem per arrow of each lane (drawn
 * rotated when the lane's traffic flows against the route) and one per divider.
 */
package ndrive

class ResultListMapper : Mapper<Any?, List<SourceItem>> {
    override fun apply(items: Any?): List<SourceItem> = (items as List<*>).flatMap { item ->
        when (item) {
            is LaneItem.Lane -> item.arrows.map { SourceItem(it.first, it.second, false, item.negativeFlow) }
            else -> listOf(SourceItem(LaneInfo.LaneDirection.Empty, false, true, false))
        }
    }

    companion object {
        @JvmField val INSTANCE = ResultListMapper()
    }
}
