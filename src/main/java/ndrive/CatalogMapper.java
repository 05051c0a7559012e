/*
 * Step of the OSM maps catalogue load (DispatchCallback kind 13): the catalogue's OSM category.
 */
package ndrive;

public final class CatalogMapper implements Mapper<StoreApi.StoreCatalog, CategoryGroup> {
    public static final CatalogMapper INSTANCE = new CatalogMapper();

    @Override
    public final CategoryGroup apply(StoreApi.StoreCatalog catalog) {
        return CategoryLambdas.osmCategory(catalog);
    }
}
