/*
 * Drives the discover page: a query task keyed by text from queryRelay searches places around the
 * location, with the same per-category limit as the categories page. onCreate builds discoverTask
 * first, because both streams below read its states. The state stream goes to the view through
 * DiscoverStatusAction while a view is attached. The second stream uses the first connectivity
 * value together with the latest task state and hands a place list to DiscoverResultAction.
 * dataSource and resources must be set before onCreate.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.BasePresenter;
import ndrive.BehaviorRelay;
import ndrive.ConnectivityProvider;
import ndrive.CursorReader;
import ndrive.DiscoverData;
import ndrive.DiscoverPlacesQuery;
import ndrive.CallbackConsumer;
import ndrive.DiscoverStatusAction;
import ndrive.DiscoverTaskCallback;
import ndrive.GeoPoint2;
import ndrive.LambdaSwitch;
import ndrive.MultiFunction3;
import ndrive.Observable;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.QueryTask;
import ndrive.SearchSource;
import ndrive.SwitchFunction2;
import ndrive.UiState;

/**
 * DiscoverStatus is the status the view receives, and DiscoverView is what the view must
 * implement.
 */
public final class DiscoverPresenter extends BasePresenter<DiscoverPresenter.DiscoverView> {

    public static final int DEFAULT_INT = 0;
    public ConnectivityProvider dataSource;
    public SearchSource categories;
    public CursorReader resources;

    /**
     * Source of the query text for discoverTask; a relay keeps its latest value for each new
     * subscriber.
     */
    public final BehaviorRelay<String> queryRelay = BehaviorRelay.create();
    /**
     * Assigned in onCreate; null before that.
     */
    public QueryTask<String, List<GeoPoint2>> discoverTask;
    public DiscoverData context;
    public GeoPoint2 searchResult;
    /**
     * Set only by the constructor; the local variable named results in onCreate hides this field
     * and does not change it.
     */
    public List<GeoPoint2> results;

    public DiscoverPresenter(DiscoverData context, GeoPoint2 searchResult, List<GeoPoint2> results) {
        this.context = context;
        this.searchResult = searchResult;
        this.results = results;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);


        int maxCountPerCategory = resources.getInt(R.integer.moca_search_discover_view_all_max_results);
        // The builder gets the query stream and the place query; the callback and name are set on
        // its fields before build().
        QueryTask.Builder builder = QueryTask.builder(queryRelay.asObservable(), new DiscoverPlacesQuery(this, maxCountPerCategory));
        builder.callback = new DiscoverTaskCallback(this);
        builder.name = "DiscoverSearchTask";
        discoverTask = builder.build();

        // Local variable, not the results field.
        Observable<UiState<List<GeoPoint2>>> results = discoverTask.observeStates();

        Observable<UiState<List<GeoPoint2>>> boundResults =
                (Observable<UiState<List<GeoPoint2>>>) ((ObservableComposer) bindToLifecycle()).call(results);
        Observable.Transformer viewTransformer = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) viewTransformer).call(boundResults))
                .subscribe(onView(new DiscoverStatusAction(this, 8)));


        // take(1) uses only the first connectivity value. withLatestFrom emits only if
        // discoverTask has already published a state then; otherwise nothing reaches
        // DiscoverResultAction.
        Observable<List<GeoPoint2>> places =
                Observables.from(dataSource.observeConnectivity())
                        .take(1)
                        .map(MultiFunction3.EXTRACT_NEARBY)
                        .withLatestFrom(discoverTask.observeStates(), LambdaSwitch.FIRST_VALUE_PAIR)
                        .map((ndrive.Transformer) SwitchFunction2.filterMerger);

        ((Observable<List<GeoPoint2>>) ((ObservableComposer) bindToLifecycle()).call(places))
                .subscribe(new CallbackConsumer(this, 5));
    }


    public enum DiscoverStatus {
        OK,
        NO_NET,
        NO_RESULTS,
    }

    public interface DiscoverView {
        void showResults(List<GeoPoint2> results);

        void setLoading(boolean status);

        void showStatus(DiscoverStatus status);
    }
}
