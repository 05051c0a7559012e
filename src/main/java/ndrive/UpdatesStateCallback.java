/*
 * The stream factory UpdatesStatePresenter (the restore-purchases screen's presenter) registers
 * with BasePresenter.subscribe (kind 1): it restores the earlier purchases and emits the outcome once.
 */
package ndrive;

import com.sysator.ui.store.UpdatesStatePresenter;

public final class UpdatesStateCallback implements Callable2<Observable<StoreApi.PurchaseResult>> {
    public final Object target;
    public final int kind;

    public UpdatesStateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<StoreApi.PurchaseResult> call() {
        // Kind 1 is the only kind built.
        UpdatesStatePresenter presenter = (UpdatesStatePresenter) target;
        ResultStream<StoreApi.PurchaseResult> restore = presenter.state.restorePurchases();
        return Observables.toObservable(Observable2.fromRx(ResultStream.toRx(restore).toFlowable()));
    }
}
