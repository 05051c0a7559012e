/*
 * Callback object whose meaning depends on which method is called, because target and extra are
 * cast to the types each method expects. apply2 treats them as a StorePresenter and a StoreSession
 * and builds the store's combined view-state stream. onAuthIdRequest treats them as the remote
 * config object a and a Date, and writes the task outcome into preferences. Each instance must be
 * built with the pair that matches the method that will be called, or the casts fail.
 */
package ndrive;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveDescriptionAdapterDelegate;
import com.sysator.ui.store.StorePresenter;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class CompositeCallbacks implements LifecycleCallbacks, AutomotiveDescriptionAdapterDelegate.DescriptionListener, Transformer {
    public final Object target;
    public final Object extra;

    @Override
    public final Object apply2(Object obj) {
        StorePresenter storePresenter = (StorePresenter) this.target;
        StoreSession session = (StoreSession) this.extra;
        List list = (List) obj;
        // startWith(null) makes switchMap run once right away, before the first product update
        // arrives.
        Observable products = StreamAdapters.toObservable(storePresenter.storeService.observeProducts());
        StoreFunction defaultFunction = StoreFunctions.DEFAULT;
        Observable productRows = products.map(StoreMappers.PRODUCTS).startWith(null).switchMap(new ProductListMapper(storePresenter, list));
        Observable<ProductSelection> selections = storePresenter.productView.selectionChanges();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Combines rows, selections debounced by 60 ms with repeats dropped, and filter changes.
        // Only restricted presenters add the session state; others use a FunctionToIterable built
        // on null. The combined stream moves to the io scheduler, drops repeated combinations,
        // maps through StoreCallback, and is debounced by 120 ms, so a burst of changes yields one
        // update.
        return Observable.combineLatest(productRows, selections.debounce(60L, unit).distinctUntilChanged(), storePresenter.productView.filterChanges(), storePresenter.isRestricted ? session.observeState().map(SessionMappers.TO_RESULT) : new FunctionToIterable<>(null), Decoder.COMBINER).observeOn(SchedulerHolder.io())
                .distinctUntilChanged().map(new StoreCallback(storePresenter, 12)).debounce(120L, unit);
    }

    @Override
    public final Object onAuthIdRequest(TaskResult task) {
        com.google.firebase.remoteconfig.internal.a fetchHandler = (com.google.firebase.remoteconfig.internal.a) this.target;
        Date fetchTime = (Date) this.extra;
        Objects.requireNonNull(fetchHandler);
        // Values written: last_fetch_status -1 plus the fetch time on success, 2 for a
        // FetchThrottledException, and 1 for any other exception. A failed task with no exception
        // writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.b metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned unchanged so the caller can keep chaining on the original result.
        return task;
    }

    public CompositeCallbacks(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }
}
