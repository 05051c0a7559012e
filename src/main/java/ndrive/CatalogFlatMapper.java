/*
 * Step of the OSM maps catalogue load (DispatchCallback kind 13): the OSM category as the store
 * category the screen shows, with its offers and sub-categories.
 */
package ndrive;

public final class CatalogFlatMapper implements Mapper<CategoryGroup, Observable<StoreCategory>> {
    public static final CatalogFlatMapper INSTANCE = new CatalogFlatMapper();

    @Override
    public final Observable<StoreCategory> apply(CategoryGroup group) {
        return Observable.just(CategoryLambdas.toCategory(group));
    }
}
