/*
 * Sets the stored road segment on each item in place and returns that same item.
 */
package ndrive

class ConfigApplier(private val config: RoadSegment) : (CrossingItem) -> CrossingItem {
    override fun invoke(value: CrossingItem): CrossingItem {
        return value.apply {
            road = config
        }
    }
}
