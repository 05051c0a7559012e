/*
 * Lane guidance step (SearchResultsSource): orders the arrows of each lane by direction (the
 * LaneDirection order the icon tables follow); dividers stay where they are.
 */
package ndrive

class ItemSorter : Mapper<List<LaneItem>, List<LaneItem>> {
    override fun apply(items: List<LaneItem>): List<LaneItem> = items.map { item ->
        if (item is LaneItem.Lane) item.copy(arrows = item.arrows.sortedBy { it.first.ordinal }) else item
    }

    companion object {
        @JvmField val INSTANCE = ItemSorter()
    }
}
