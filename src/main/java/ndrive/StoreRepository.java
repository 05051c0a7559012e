/*
 * The store's product source: the products of one category (DispatchingCallback2 kind 7) and the
 * prefetched data of one catalog entry (MultiStepMapper kind 0).
 */
package ndrive;

public interface StoreRepository {
    Observable2 getProducts(StoreCategory category);

    Observable2 prefetchFor(CatalogRequest request);

    /**
     * The products of every item of a full catalog, item after item, each prefetched through
     * MultiStepMapper (the stream SwitchFunction3 kind 7 collects; SwitchMapper kind 6 reads it by
     * this name).
     */
    default Observable2 loadCatalog(StoreApi.FullStoreCatalog catalog) {
        return new StreamConcatMap<>(Observable2.fromIterable(catalog.items), new MultiStepMapper(this, catalog, 0));
    }
}
