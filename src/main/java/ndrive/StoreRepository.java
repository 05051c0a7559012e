/*
 * The store's product source: the products of one category (DispatchingCallback2 kind 7) and the
 * prefetched data of one catalog entry (MultiStepMapper kind 0).
 */
package ndrive;

public interface StoreRepository {
    Observable2 getProducts(StoreCategory category);

    Observable2 prefetchFor(CatalogRequest request);
}
