/*
 * Consumer of the offer details screen's licence sync (kind 5, built in
 * StoreOfferDetailsPresenter.onTakeView): the chain starts with null when a view is taken and then
 * emits when the licence cache is cleared and when the licences are synced; each emission asks the
 * presenter to load the offer again (refreshRequests), so the screen shows the offer as the
 * refreshed licences see it.
 */
package ndrive;

import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class SyncResultHandler implements Consumer<Object> {
    public final StoreOfferDetailsPresenter presenter;
    public final int kind;

    public SyncResultHandler(StoreOfferDetailsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        presenter.refreshRequests.onNext(null);
    }
}
