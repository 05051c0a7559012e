/*
 * Fetches updates through a CachedTask named "GetUpdates", built around an sq bound to this
 * presenter, with a listener logging its states (UpdatesTaskListener) and SchedulerHolder.io() as
 * its scheduler. Its
 * results are read twice. One
 * chain passes through a DelegatingFunction and ends in a QueryRetryConsumer bound to the runner, under the
 * lifecycle-event-3 stream. The other stops at destroySignal and goes to the view through
 * deliverFirstToView and SharedSteps.SHOW_UPDATES.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.CombinedOffer;
import ndrive.ConnectivityProvider;
import ndrive.DelegatingFunction;
import ndrive.MappingFunction3;
import ndrive.CachedTask;
import ndrive.StoreApi;
import ndrive.UiState;
import ndrive.QueryRetryConsumer;
import ndrive.UpdatesTaskListener;
import ndrive.SharedSteps;
import ndrive.Observables;
import ndrive.SchedulerHolder;
import ndrive.Observable;
import ndrive.sq;

public final class UpdatesPresenter extends BasePresenter<UpdatesPresenter.UpdatesView> {
    public StoreApi productStore;
    public ConnectivityProvider settings;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CachedTask.Builder builder = CachedTask.builder(new sq(this, 1));
        builder.listener = new UpdatesTaskListener(this);
        builder.scheduler = SchedulerHolder.io();
        builder.name = "GetUpdates";
        final CachedTask flow = builder.build();
        flow.results()
                .switchMap(new DelegatingFunction(this, 12))
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).share())
                .subscribe(new QueryRetryConsumer(flow, 3));
        Observable observed = flow
                .results()
                // guess: the view is handed the task's outcome (its first state after Loading), as only one
                // state is delivered and Loading comes first
                .filter((ndrive.Predicate2<UiState<?>>) state -> !(state instanceof UiState.Loading))
                .compose(bindToLifecycle())
                .observeOn(viewScheduler);
        ((Observable) ((BasePresenter.ViewDelivery) deliverFirst()).call(observed))
                .subscribe(onView(SharedSteps.SHOW_UPDATES));
    }

    /**
     * The only view callback. It receives the offer list wrapped in a UiState.
     */
    public interface UpdatesView {
        void showUpdates(UiState<List<CombinedOffer>> items);
    }
}
