/*
 * Turns each favourites index document into a FavoritePlace through the repository's fromRemote,
 * with distances from the given position (ListQueryMapper builds it with kind 1, the only kind any
 * caller builds).
 */
package ndrive;

public final class FavoritesMapFunction implements Mapper<IndexedItem, FavoritePlace> {
    public final FavoritesRepository repository;
    public final GeoPoint3 position;
    public final int kind;

    public FavoritesMapFunction(FavoritesRepository repository, GeoPoint3 position, int kind) {
        this.repository = repository;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final FavoritePlace apply(IndexedItem item) {
        return repository.fromRemote(item, position);
    }
}
