/*
 * Loads favourite places for quick search. Each emission of the inherited refreshSubject is
 * switched into a load built by DispatchCallback. The result passes through the lifecycle function
 * and the view composer and is delivered with NINE_MAPPER.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import java.util.Objects;
import java.util.Set;

import ndrive.BasePresenter;
import ndrive.DispatchCallback;
import ndrive.Observable;
import ndrive.FavoritePlace;
import ndrive.FunctionDispatcher2;
import ndrive.NavigationState;
import ndrive.RouteRepository;
import ndrive.SchedulerHolder;
import ndrive.ObservableComposer;

public final class QuickSearchPlacesPresenter extends QuickSearchBasePresenter<FavoritePlace> {
    public static final int ZERO = 0;

    public RouteRepository source;
    public NavigationState interactor;

    public QuickSearchPlacesPresenter(Set<String> categories) {
        super(categories);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // switchMap drops an unfinished load when refresh() fires again, so only the newest load
        // reaches the view. subscribeOn puts the start of the chain on the io scheduler.
        Observable loadedPlaces = refreshSubject.subscribeOn(SchedulerHolder.io())
                .switchMap(new DispatchCallback(this, 12));

        Observable composed = (Observable) ((ObservableComposer) bindToLifecycle()).apply(loadedPlaces);
        Observable.Transformer composer = deliverToView();
        Objects.requireNonNull(composed);
        ((Observable) ((BasePresenter.ViewDelivery) composer).apply(composed))
                .subscribe(onView(FunctionDispatcher2.NINE_MAPPER));
    }

}
