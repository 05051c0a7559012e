/*
 * First step of the OSM maps catalogue load that DispatchCallback kind 13 builds: lets through a
 * catalogue that holds an OSM category (as the OSM maps screen's CATALOG_FILTER does).
 */
package ndrive;

public final class CatalogFilter implements Predicate2<StoreApi.StoreCatalog> {
    public static final CatalogFilter INSTANCE = new CatalogFilter();

    @Override
    public final boolean test(StoreApi.StoreCatalog catalog) {
        return CategoryLambdas.osmCategory(catalog) != null;
    }
}
