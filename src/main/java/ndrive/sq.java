/*
 * The work UpdatesPresenter caches (kind 1): the store's offers that have an update, taken once
 * per run.
 */
package ndrive;

import com.sysator.ui.store.UpdatesPresenter;

import java.util.List;
import java.util.concurrent.Callable;

public final class sq implements Callable<Flowable<List<CombinedOffer>>> {
    public final Object target;
    public final int kind;

    public sq(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Flowable<List<CombinedOffer>> call() {
        // Kind 1 is the only kind built: the first list of the offers with an update.
        UpdatesPresenter presenter = (UpdatesPresenter) target;
        return Flowable.fromSingle(Observable2.toRx(presenter.productStore.observe()).firstOrError());
    }
}
