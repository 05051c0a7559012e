/*
 * Work steps of the quick search presenter, picked by kind. Kind 12 is the quick search task's
 * work for one query: the query, made around the presenter's search context, goes to the engine's
 * search (searchEngine) and, around a known position, to the search aggregator (mapService) for every place type (online places only while the device is connected
 * and the app shows online places), and each list found (the engine's places, then with each online place) goes
 * through the quick search's grouping step (TaskDispatcher), which sorts it and groups it by type.
 */
package ndrive;

import com.sysator.ui.quick_search.QuickSearchTextPresenter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public final class PresenterFunction implements Mapper<Object, Observable<?>> {
    public final Object target;
    public final int kind;

    public PresenterFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object input) {
        if (kind != 12) {
            throw new IllegalStateException("no work step of kind " + kind);
        }
        final QuickSearchTextPresenter presenter = (QuickSearchTextPresenter) target;
        final String text = (String) input;
        final QuickSearchTextPresenter.SearchRequest request = presenter.createRequest(text);
        final EnumSet<GeoPoint2.PlaceType> types = EnumSet.of(GeoPoint2.PlaceType.ADDRESS, GeoPoint2.PlaceType.PLACE);
        if (request.online && presenter.isOnlinePlacesEnabled()) {
            types.add(GeoPoint2.PlaceType.ONLINE_PLACE);
        }
        final SearchQuery query = new SearchQuery(text, types, request.location, null, 40, null, null, null, null);
        // With no position yet the online sources are not asked (their search needs one), and the engine's search runs
        // from no position, as its search allows.
        final Observable<GeoPoint2> online = request.location == null ? Observable.empty()
                : Observables.from(presenter.mapService.searchFirst(query, request.location));
        final Observable<List<GeoPoint2>> found = engineThenOnline(Observables.from(presenter.searchEngine.searchByCategory(request.location, text, 20, 40)), online);
        return found.map(new TaskDispatcher(presenter, request, 0));
    }

    /**
     * guess: the engine's own text search (its addresses and map places) is handed on as soon as it ends, and then
     * again with each online place that follows, as it comes; an online source that fails (no geocoder, no network)
     * leaves the engine's places. The car's quick search (ResultsLoader) joins them the same way.
     */
    static Observable<List<GeoPoint2>> engineThenOnline(Observable<List<GeoPoint2>> engine, Observable<GeoPoint2> online) {
        return engine.last()
                .flatMap((Mapper<List<GeoPoint2>, Observable<List<GeoPoint2>>>) places -> online
                        .<List<GeoPoint2>>scan(places, (shown, place) -> {
                            final List<GeoPoint2> all = new ArrayList<>((List<GeoPoint2>) shown);
                            all.add((GeoPoint2) place);
                            return all;
                        })
                        .startWith(places)
                        .onErrorReturn(error -> places));
    }
}
