/*
 * Maps any input, which it ignores, to a flow of favorites of one kind. It queries the
 * repository's database with the repository's last query and the kind name, maps the results with
 * a FavoritesMapFunction bound to the stored point, and wraps that in a StreamFilter guarded
 * by a flag predicate.
 */
package ndrive;

import java.util.Collections;
import java.util.List;

public final class ListQueryMapper implements Mapper {
    public final FavoritesRepository manager;
    public final FavoritePlace.Kind type;
    public final List fields;
    public final GeoPoint3 options;
    public final boolean ignoreErrors;

    public ListQueryMapper(FavoritesRepository manager, FavoritePlace.Kind type, GeoPoint3 options) {
        super();
        this.manager = manager;
        this.type = type;
        // The only constructor fixes fields to null and ignoreErrors to false. As a result the
        // query always passes no field list and the predicate is always built with false.
        this.fields = null;
        this.options = options;
        this.ignoreErrors = false;
    }

    @Override
    public final Object apply(Object obj) {
        FavoritesRepository manager = this.manager;
        FavoritePlace.Kind type = this.type;
        List list = this.fields;
        GeoPoint3 options = this.options;
        boolean ignoreErrors = this.ignoreErrors;
        PlaceFinderService database = manager.database;
        String lastQuery = manager.lastQuery;
        Observable2 query = database.query(lastQuery == null ? null : lastQuery, type.name(), null, list, Collections.singletonList("type"), Boolean.TRUE, null);
        FavoritesMapFunction mapFunction = new FavoritesMapFunction(manager, options, 1);
        MappedObservable mapped = new MappedObservable<>(query, mapFunction);
        FlagPredicate2 predicate = new FlagPredicate2(ignoreErrors);
        return new StreamFilter<>(mapped, predicate);
    }
}
