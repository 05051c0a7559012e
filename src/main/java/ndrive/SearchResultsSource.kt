/*
 * Builds the search result stream from the controller's items. Unchanged raw lists are dropped,
 * and the rest are converted, sorted and shaped by query.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class SearchResultsSource(val repository: NavigationController) : ItemsSource {

    override fun items(query: Int?): Flowable<List<SourceItem>> {
        return Observable2.toRx(repository.getItems()
            .map(RawItemsMapper.INSTANCE)
            .distinctUntilChanged()
            .map(ItemListMapper.INSTANCE)
            .map(DispatchingCallback2(this, 5))
            .map(SearchItemMapper.INSTANCE)
            .map(ItemSorter.INSTANCE)
            .map(ActionHandler(query, 6))
            .map(ResultListMapper.INSTANCE))
    }
}
