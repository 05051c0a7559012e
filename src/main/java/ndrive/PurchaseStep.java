/*
 * Step after a store purchase, picked by kind. Kind 2 (the download queue buying an offer that has
 * no licensing offer yet, DelegatingFunction kind 8): a failed purchase fails the step; a
 * successful one goes on to the licence service's purchase of the same store offer, whose
 * CombinedOffer the queue then downloads. The licence service decides; nothing is granted here.
 */
// guess: the first commit mapped the purchase result through MultiFunction.INSTANCE before this
// step; that mapping is unknown, so this step reads the purchase result itself.
package ndrive;

public final class PurchaseStep implements Mapper<Object, Flowable<CombinedOffer>> {
    public final Object target;
    public final Object value;
    public final int kind;

    public PurchaseStep(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Flowable<CombinedOffer> apply(Object result) {
        switch (kind) {
            case 2: {
                DownloadQueueManager manager = (DownloadQueueManager) target;
                CombinedOffer offer = (CombinedOffer) value;
                StoreApi.PurchaseResult purchase = (StoreApi.PurchaseResult) result;
                if (!purchase.isSuccess()) {
                    return Flowable.error(new RuntimeException("Unable to purchase product: billing response " + purchase.purchaseResponse));
                }
                return manager.licenseStore.purchase(offer.storeOffer);
            }
            default:
                throw new IllegalStateException("PurchaseStep kind " + kind);
        }
    }
}
