/*
 * What runs once a successful purchase's offer has been loaded again from the store (MultiTaskAdapter
 * kind 3, which no caller builds). guess: what the app does with the bought offer is not in the
 * code, so it fails here instead of taking any licence step of its own; the licence comes from the
 * licensing service's own sync.
 */
package ndrive;

public final class PurchaseHandler implements Consumer<CombinedOffer> {
    public final StoreApi storeApi;
    public final StoreApi.PurchaseResult result;

    public PurchaseHandler(StoreApi storeApi, StoreApi.PurchaseResult result) {
        this.storeApi = storeApi;
        this.result = result;
    }

    @Override
    public final void accept(CombinedOffer offer) {
        throw new UnsupportedOperationException("handling of a bought offer: not in the code");
    }
}
