/*
 * Presents the places found for one category around a given location. The constructor seeds
 * suggestionRelay with the chosen category. onCreate reads it with getValue and runs
 * dataSource.searchByCategory for that category only once. The result is cached, bound to the
 * presenter's lifecycle and then to the view, and passed to a view action (the subcategories, as
 * suggestions). The places themselves are searched for each category and text pair of the two
 * relays (MultiKindDispatcher's combine) and shown as results.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.CorPoiCategory;
import ndrive.CursorReader;
import ndrive.DispatchFunction;
import ndrive.GeoPoint2;
import ndrive.MultiKindDispatcher;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.PlaceSearchService;
import ndrive.RxFunctions;
import ndrive.UiState;

public final class SuggestionsPresenter extends BasePresenter<SuggestionsPresenter.SuggestionsView> {

    public static final int DEFAULT_INT = 0;
    /**
     * Must be set before onCreate, which calls it right away; if null, onCreate throws.
     */
    public PlaceSearchService dataSource;
    public CursorReader resources;

    public final BehaviorRelay<String> queryRelay = BehaviorRelay.create();
    public final BehaviorRelay<CorPoiCategory> suggestionRelay = BehaviorRelay.create();
    public final GeoPoint2 searchResult;
    /** How many category and text pairs have been searched (the latest one's states are shown). */
    public int pairs;

    public SuggestionsPresenter(CorPoiCategory suggestion, GeoPoint2 searchResult) {
        // Must happen before onCreate, which reads the relay's value.
        suggestionRelay.accept(suggestion);

        this.searchResult = searchResult;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        Observable.combineLatest(
                suggestionRelay.asObservable().skipInitial(),
                queryRelay.asObservable().skipInitial(),
                (suggestion, query) -> {
                    // guess: each category/text pair starts its search (MultiKindDispatcher's combine), its states shown as results
                    // while it is the latest pair: the earlier one, stopped by it, ends with no list, which is no answer
                    int pair = ++pairs;
                    return ((Observable<Object>) new MultiKindDispatcher(this, 0).combine(suggestion, query)).filter(state -> pair == pairs).subscribe(onView(DispatchFunction.EMPTY_RESULT));
                })
                .subscribeSilently();

        // cache() shares one search result among all subscribers, so one run feeds every later
        // subscriber.
        Observable<List<GeoPoint2>> places = Observables.from(dataSource.searchByCategory(suggestionRelay.getValue())).cache();

        // Lifecycle binding comes before view binding, so the stream ends with the presenter's
        // lifecycle and sends results only while a view is attached.
        Observable<List<GeoPoint2>> boundPlaces = (Observable<List<GeoPoint2>>) ((ObservableComposer) bindToLifecycle()).call(places);
        Observable.Transformer viewTransformer = deliverToView();
        ((Observable<List<GeoPoint2>>) ((BasePresenter.ViewDelivery) viewTransformer).call(boundPlaces))
                .subscribe(onView(RxFunctions.TEN));
    }

    /** The error action a failure of the given kind goes to (the category search reports SEARCH). */
    public final ndrive.Consumer<Throwable> errorHandler(ndrive.ErrorKind kind) {
        return errorAction();
    }

    public interface SuggestionsView {
        void showSuggestions(List<CorPoiCategory> query);
        void showResults(UiState<List<GeoPoint2>> results);
    }
}
