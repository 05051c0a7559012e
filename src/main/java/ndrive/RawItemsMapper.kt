/*
 * First step of the lane guidance stream (SearchResultsSource): the lanes of a navigation state.
 */
package ndrive

class RawItemsMapper : Mapper<RouteObserverState, List<LaneInfo>> {
    override fun apply(state: RouteObserverState): List<LaneInfo> = state.lanes

    companion object {
        @JvmField val INSTANCE = RawItemsMapper()
    }
}
