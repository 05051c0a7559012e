/*
 * The stream factory ProductOfferPresenter registers with BasePresenter.subscribe (kind 1): it
 * buys the first sale option of the presenter's offer and emits the purchase result once.
 */
package ndrive;

import com.sysator.ui.store.ProductOfferPresenter;

public final class OfferStateCallback implements Callable2<Observable<StoreApi.PurchaseResult>> {
    public final Object target;
    public final int kind;

    public OfferStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<StoreApi.PurchaseResult> call() {
        // Kind 1 is the only kind built.
        ProductOfferPresenter presenter = (ProductOfferPresenter) target;
        AppInfo storeOffer = presenter.offer.storeOffer;
        ResultStream<StoreApi.PurchaseResult> purchase = presenter.installState.purchase(storeOffer, storeOffer.getFirstSaleOption());
        return Observables.toObservable(Observable2.fromRx(ResultStream.toRx(purchase).toFlowable()));
    }
}
