/*
 * Searches the offers of a full store catalog.
 */
package ndrive;

public interface OfferSearchRepository {
    Observable2 searchOffers(StoreApi.FullStoreCatalog catalog);
}
