/*
 * Declares anchor point lookups, one by id or many by a query.
 */
package ndrive

interface RemoteService3 : EventListener {
    fun getAnchorPoint(id: String): AnchorPointResult

    fun getAnchorPoints(query: AnchorQuery): AnchorPointList
}
