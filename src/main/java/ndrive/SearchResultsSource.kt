/*
 * Builds the search result stream from the controller's items. Unchanged raw lists are dropped,
 * and the rest are converted, sorted and shaped by query.
 */
package ndrive

class SearchResultsSource(val repository: NavigationController) : ItemsSource {

    override fun items(query: Int?): DataStream<List<SearchResult>> {
        return repository.getItems()
            .map(RawItemsMapper.INSTANCE)
            .distinctUntilChanged()
            .map(ItemListMapper.INSTANCE)
            .map(DispatchingCallback2(this, 5))
            .map(SearchItemMapper.INSTANCE)
            .map(ItemSorter.INSTANCE)
            .map(ActionHandler(query, 6))
            .map(ResultListMapper.INSTANCE)
    }
}
