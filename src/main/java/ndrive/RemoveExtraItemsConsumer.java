/*
 * Trims stored history when triggered. It queries history for the data source's search context,
 * maps and collects the entries, and removes from the cache the non-empty results past
 * presenter.limit. The query runs with the app's usual threading, tagged removeExtraItems.
 */
package ndrive;

import java.util.Objects;

public final class RemoveExtraItemsConsumer implements Consumer {

  public final HistoryRepository presenter;
  public final GeoPoint2 dataSource;

  public RemoveExtraItemsConsumer(
      final HistoryRepository presenter, final GeoPoint2 dataSource) {
    this.presenter = presenter;
    this.dataSource = dataSource;
  }

  @Override
  public final void accept(final Object o) {
    final HistoryRepository presenter = this.presenter;
    final GeoPoint2 dataSource = this.dataSource;
    // The event value itself is unused; only the trigger matters.
    final Void unused = (Void) o;
    Objects.requireNonNull(presenter);

    final GeoPoint3 search = dataSource.getLocation();
    Observable query =
        presenter.queryHistory(null, search, HistoryRepository.SEARCH_FIELDS, search)
            .map(Mappers.HISTORY_ENTRY)
            .toList()
            .flatMap(presenter::entriesToDelete)
            .filter(Predicates.NON_EMPTY)
            .skip(presenter.limit)
            .filter(presenter::removeFromCache);

    ((Observable) BlockingUtils.forTag("removeExtraItems").call(query)).subscribe();
  }
}
