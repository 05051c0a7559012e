/*
 * Fetches cell info and passes it with the document state to ListOrdering, returning whatever that
 * ordering gives.
 */
package ndrive

class SortedListLoader(
    @JvmField val source: ApplicationEventFactory,
    val mapper: ListMapper,
    val filter: ListFilter,
    val store: PermissionStatusProvider,
    val fetcher: CellLocationProvider,
) {
    suspend fun loadSorted(doc: DocState): Any? {
        val items = fetcher.fetchCellInfo()
        return ListOrdering.order(items, doc)
    }
}
