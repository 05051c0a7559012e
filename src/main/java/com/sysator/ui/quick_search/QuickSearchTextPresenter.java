/*
 * Runs quick search for typed text. Query strings pushed into querySubject are deduplicated and
 * fed to a cached task. Its results are merged with the results of SearchRequests emitted on
 * requestSubject, and both go to the attached ResultsListener through one subscription. While a
 * view is attached, changes in connectivity, available location or online mode re-pull the latest
 * cached result and hand it to SearchResultHandler, which restarts the task or emits a fresh
 * request. onCreate must run before attachView, because attachView reads resultsCache, which
 * onCreate builds.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;
import android.util.SparseArray;

import com.evernote.android.state.State;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import ndrive.AppLog;
import ndrive.BasePresenter;
import ndrive.BlockingUtils;
import ndrive.CachedTask;
import ndrive.Combiners;
import ndrive.ConnectivityProvider;
import ndrive.CursorReader;
import ndrive.ErrorAction;
import ndrive.ErrorFilters;
import ndrive.ErrorHandler;
import ndrive.Observable;
import ndrive.GeoPoint2;
import ndrive.LifecyclePredicates;
import ndrive.LocationReceiver;
import ndrive.Logger2;
import ndrive.MappingFunction2;
import ndrive.Mappers;
import ndrive.MultiFunction;
import ndrive.MultiModeFunction;
import ndrive.MultiTypeDispatcher;
import ndrive.Observables;
import ndrive.PlaceSearchService;
import ndrive.PlacesRepository;
import ndrive.SwitchTask;
import ndrive.PresenterFunction;
import ndrive.QuickSearchTaskListener;
import ndrive.RelayBundler;
import ndrive.SchedulerHolder;
import ndrive.GeoPoint3;
import ndrive.SearchSource;
import ndrive.ObservableComposer;
import ndrive.SwitchFunction;
import ndrive.SwitchFunction2;
import ndrive.TaggedOperations;
import ndrive.UiState;
import ndrive.BehaviorRelay;
import ndrive.ViewActions;

public class QuickSearchTextPresenter extends BasePresenter<QuickSearchTextPresenter.ResultsListener> {
    public static final int ZERO = 0;
    public static final int ID = 0;
    public static final int LOG = 0;
    public static final int ZERO_INDEX = 0;
    public static final int UPDATE_INTERVAL = 0;

    /**
     * These collaborators are assigned from outside and dereferenced without null checks by
     * createRequest, attachView and isOnlinePlacesEnabled, so they must be set before those run.
     */
    public ConnectivityProvider deviceLocation;
    public PlacesRepository placesRepository;
    public ndrive.BooleanListenerRegistry locationPermissionService;
    public PlaceSearchService searchEngine;
    public SearchSource mapService;
    public CursorReader config;
    public final Logger2 scopeProvider;

    /**
     * The state saver writes this field and replaces it on restore, and onCreate builds its stream
     * from whichever instance the field holds at that moment.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<String> querySubject = BehaviorRelay.create();
    /**
     * Stays null until onCreate builds it; SearchResultHandler calls restart on it to re-run the
     * current query.
     */
    public CachedTask<String, CachedResults> resultsCache;
    /**
     * Requests emitted here are paired with the latest cached result through withLatestFrom, so
     * one emitted before the cache has produced anything yields no output.
     */
    public LocationReceiver<SearchRequest> requestSubject = LocationReceiver.create();

    public QuickSearchTextPresenter() {
        AppLog.Builder builder = AppLog.tagFor(this);
        // The logger is built disabled.
        builder.enabled = false;
        scopeProvider = builder.build();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);

        // distinct() keeps a repeated identical query string from restarting the task.
        CachedTask.Builder builder = CachedTask.builder(querySubject.distinctUntilChanged(), new PresenterFunction(this, 12));
        builder.listener = new QuickSearchTaskListener(this);
        builder.name = "Quick Search Task";
        // resultsCache is assigned inline because the next statement reads its results again.
        Observable cachedFunction = (resultsCache = builder.build()).results();

        Observable onlinePlacesSearch = requestSubject.withLatestFrom(resultsCache.results(), new SwitchTask(this, 13));

        // Cached results and online-request results share one path to the view, so both are
        // delivered as QUICK_SEARCH_RESULTS.
        Observable merged = Observable.merge(cachedFunction, onlinePlacesSearch.map(SwitchFunction2.SESSION_MERGER));
        Observable syncIndicationHandler = (Observable) ((ObservableComposer) bindToLifecycle()).apply(merged);
        Observable.Transformer composer = deliverToView();
        Objects.requireNonNull(syncIndicationHandler);
        ((Observable) ((BasePresenter.ViewDelivery) composer).apply(syncIndicationHandler))
                .subscribe(onView(ViewActions.QUICK_SEARCH_RESULTS));

        // Task errors are mapped, passed through two filters, moved to the io scheduler, and the
        // stream ends at the first event from lifecycle.events(3) that passes
        // LifecyclePredicates.MATCHES.
        Observable errors = resultsCache.errors()
                .map(MultiTypeDispatcher.ERROR_MAPPER)
                .filter(Mappers.ERROR_FILTER)
                .filter(ErrorFilters.ACCEPTED)
                .observeOn(SchedulerHolder.io())
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(LifecyclePredicates.MATCHES).first());
        ErrorHandler errorHandler = this.errorHandler;
        Objects.requireNonNull(errorHandler);
        errors.subscribe(new ErrorAction(errorHandler, 6));
    }

    /**
     * Takes a snapshot of the current connectivity, local-search flag and search context.
     * SearchResultHandler builds one for the old query text to see whether conditions have
     * changed.
     */
    public final SearchRequest createRequest(String query) {
        return new SearchRequest(query,
                deviceLocation.isConnected(),
                placesRepository.isLocalEnabled(),
                placesRepository.getSearchContext());
    }

    @Override
    public final void attachView(ResultsListener view) {
        super.attachView(view);

        // skip(1) drops each source's first value, so only later changes trigger a re-check. The
        // two repository streams also drop repeated equal values; the connectivity stream does
        // not.
        final Observable startingAllowed = Observables.from(deviceLocation.connectivityChanges()).skip(1)
                .map(SwitchFunction.BOOLEAN_PASSTHROUGH);
        final Observable availableLocation = placesRepository.availableLocationChanges().distinctUntilChanged().skip(1)
                .map(MappingFunction2.CAMERA_MODE);
        final Observable isOnline = placesRepository.onlineModeChanges().distinctUntilChanged().skip(1)
                .map(TaggedOperations.IDENTITY_BOOLEAN);

        // The three triggers are filtered, merged and mapped to null, because only the timing
        // matters. Each is then paired with the latest cached result, and the chain ends when the
        // view detaches.
        Observable cachedResults = Observable.merge(startingAllowed.filter(MultiFunction.BLOCK_AND),
                availableLocation.filter(MultiFunction.BLOCK_AND),
                isOnline.filter(MultiFunction.BLOCK_AND)).mapTo(null)
                .withLatestFrom(resultsCache.results(), Combiners.LATEST)
                .takeUntil(detachEvents().map(MultiModeFunction.DETACH_FILTER));

        Observable syncIndicationHandler = (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(cachedResults);

        ((Observable) ((ObservableComposer) bindToLifecycle()).apply(syncIndicationHandler))
                .subscribe(new SearchResultHandler(this));
    }

    /**
     * Reads a boolean resource flag; SearchResultHandler requires it to be true before treating
     * any request as searchable online.
     */
    public final boolean isOnlinePlacesEnabled() {
        return config.getBoolean(com.sysator.oimapas.R.bool.moca_search_quicksearch_show_online_places);
    }

    public interface ResultsListener {
        void onResults(UiState<CachedResults> result);
    }

    /**
     * Value object whose equals and hashCode cover all four fields, so CachedResults equality
     * depends on them too.
     */
    public static final class SearchRequest implements Serializable {
        public final String text;
        public final boolean online;
        public final boolean local;
        public final GeoPoint3 location;
        /**
         * online and local under the names the results screen reads them by when it picks the
         * online-places warning: the connectivity and the location-enabled flag of the snapshot.
         */
        public final boolean hasInternet;
        public final boolean locationEnabled;

        public SearchRequest(String text, boolean online, boolean local, GeoPoint3 location) {
            this.text = text;
            this.online = online;
            this.local = local;
            this.location = location;
            this.hasInternet = online;
            this.locationEnabled = local;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SearchRequest request = (SearchRequest) o;

            if (online != request.online) return false;
            if (local != request.local) return false;
            // text and location are compared null-safely: two nulls are equal, and one null
            // against a value is not.
            if (text != null ? !text.equals(request.text) : request.text != null) return false;
            if (location != null ? !location.equals(request.location) : request.location != null)
                return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Example: text null, online true, local false, location null gives 0, then 1, then
            // 31, then 961.
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (online ? 1 : 0);
            result = 31 * result + (local ? 1 : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            return result;
        }
    }

    /**
     * An inner class, so each instance holds its presenter. Two results are equal only if request,
     * results and version all match.
     */
    public final class CachedResults {
        public final SearchRequest request;
        public final SparseArray<List<GeoPoint2>> results;
        public final int version;

        public CachedResults(SearchRequest request, SparseArray<List<GeoPoint2>> results, int version) {
            this.request = request;
            this.results = results;
            this.version = version;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CachedResults that = (CachedResults) o;

            if (version != that.version) return false;
            if (request != null ? !request.equals(that.request) : that.request != null)
                return false;
            return results != null ? results.equals(that.results) : that.results == null;
        }

        @Override
        public final int hashCode() {
            int result = request != null ? request.hashCode() : 0;
            result = 31 * result + (results != null ? results.hashCode() : 0);
            result = 31 * result + version;
            return result;
        }
    }

}
