/*
 * Maps one category record of a tile query to its typed result through the search repository
 * (resolveSearchResult turns a category record into a CorPoiCategory), for CallableTask's category
 * lookup.
 */
package ndrive;

public final class CategoryMapper<T> implements Mapper<T, Observable2<GeoPoint2>> {
    public final SearchRepository repository;

    public CategoryMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable2<GeoPoint2> apply(T record) {
        // The tile query hands on the engine's raw events: an added record (SearchResult.Item)
        // carries the category; other events (rank changes, removals) carry none.
        Object item = record instanceof SearchResult.Item ? ((SearchResult.Item) record).getItem() : record;
        if (!(item instanceof SearchItem)) {
            return Observable2.empty();
        }
        return repository.resolveSearchResult((SearchItem) item);
    }
}
