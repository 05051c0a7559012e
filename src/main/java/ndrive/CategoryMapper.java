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
        return repository.resolveSearchResult((SearchItem) record);
    }
}
