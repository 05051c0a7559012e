/*
 * Loads POI categories for quick search on each refreshSubject emission, using
 * CategoryLoadFunction. The outcome passes through the lifecycle function and the view composer
 * and is delivered with NINE_MAPPER.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import java.util.Objects;
import java.util.Set;

import ndrive.BasePresenter;
import ndrive.CategoryLoadFunction;
import ndrive.Observable;
import ndrive.FunctionDispatcher2;
import ndrive.NavigationState;
import ndrive.PoiCategory;
import ndrive.SchedulerHolder;
import ndrive.ObservableComposer;
import ndrive.TaskRepository;

public final class QuickSearchCategoryPresenter extends QuickSearchBasePresenter<PoiCategory> {
    public static final int ZERO = 0;

    public NavigationState interactor;
    public TaskRepository source;

    public QuickSearchCategoryPresenter(Set<String> categories) {
        super(categories);
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // switchMap discards the results of a load that is still running when another refresh
        // arrives. subscribeOn puts the start of the chain on the io scheduler.
        Observable loadedPlaces = refreshSubject.subscribeOn(SchedulerHolder.io())
                .switchMap(new CategoryLoadFunction(this, 7));

        Observable composed = (Observable) ((ObservableComposer) bindToLifecycle()).apply(loadedPlaces);
        Observable.Transformer composer = deliverToView();
        Objects.requireNonNull(composed);
        ((Observable) ((BasePresenter.ViewDelivery) composer).apply(composed))
                .subscribe(onView(FunctionDispatcher2.NINE_MAPPER));
    }

}
