/*
 * Loads the store front page through one CachedTask and delivers each result to the bound view as
 * SHOW_FRONT_PAGE. Three streams feed the task. License sync followed by the first ready tick of a
 * three-second timer goes to ProgressSubscriber. The refresh signal, followed by the same kind of
 * tick, goes to RetrySubscriber. Mapped task results, followed by a tick, go to
 * CompletionSubscriber. Results are observed on the presenter's scheduler and tied to the view
 * binding.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.CachedTask;
import ndrive.CompletionSubscriber;
import ndrive.ConnectivityProvider;
import ndrive.StoreFrontPage;
import ndrive.FrontPageDelivery;
import ndrive.FrontPageLoader;
import ndrive.FrontPageResultMapper;
import ndrive.LicenseService2;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.ProgressSubscriber;
import ndrive.MultiModeFunction;
import ndrive.FrontPageLoader.ResultHandler;
import ndrive.RetrySubscriber;
import ndrive.SchedulerHolder;
import ndrive.StoreApi;
import ndrive.UiState;

public final class FrontPagePresenter extends BasePresenter<FrontPagePresenter.FrontPageView> {

    public static final int INITIAL_STATE_ID = 0;

    public StoreApi state;
    public ConnectivityProvider pageLoader;
    public LicenseService2 frontPageSource;

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        // The task runs FrontPageLoader on the io scheduler under the tag GetFrontPage, and with
        // keepOnUnsubscribe set it keeps its work when a subscriber leaves.
        final CachedTask.Builder builder = CachedTask.builder(new FrontPageLoader(this, 1));
        builder.keepOnUnsubscribe = true;
        builder.resultHandler = new ResultHandler(this);
        builder.scheduler = SchedulerHolder.io();
        builder.tag = "GetFrontPage";
        final CachedTask frontPageLoad = builder.build();

        final Observable licenseSync = Observables.toObservable(frontPageSource.syncLicenses());
        final Observable ready = Observables.toObservable(lifecycle.events(3));
        final MultiModeFunction readyFilter = MultiModeFunction.FOURTEEN;
        // The first element that passes ReadyFilter on the timer is appended only after the
        // license sync stream completes.
        licenseSync.concatWith(ready.filter(readyFilter).firstElement()).subscribe(new ProgressSubscriber(frontPageLoad, 6));

        final Observable<Void> refresh = refreshSignal();
        // Each refresh signal, and then one filtered timer tick, is handed to the same task
        // through RetrySubscriber, until the presenter is destroyed.
        bindToLifecycle(refresh.concatWith(Observables.toObservable(lifecycle.events(3)).filter(readyFilter).firstElement()))
                .subscribe(new RetrySubscriber(frontPageLoad, 5));

        frontPageLoad.observe().flatMap(new FrontPageResultMapper(this, 11))
                .concatWith(Observables.toObservable(lifecycle.events(3)).filter(readyFilter).firstElement())
                .subscribe(new CompletionSubscriber(frontPageLoad, 5));

        // The view receives task results only while the view binding holds, and on the presenter's
        // scheduler.
        final Observable results = frontPageLoad.observe().observeOn(viewScheduler);
        ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).call(results)).subscribe(onView(FrontPageDelivery.SHOW_FRONT_PAGE));
    }

    /**
     * Each return of the network connection reloads the page. guess: the presenter's only source
     * of such a signal is pageLoader, the connectivity monitor.
     */
    public final Observable<Void> refreshSignal() {
        return Observables.from(pageLoader.observeConnected()).distinctUntilChanged().skip(1)
                .filter(connected -> connected).map((ndrive.Mapper<Boolean, Void>) connected -> null);
    }

    /**
     * Minimum view contract needed by the presenter.
     */
    public interface FrontPageView {

        void onFrontPageLoaded(UiState<StoreFrontPage> installState);
    }
}
