/*
 * The load step of the automotive text quick search (kind 4): searches the query around the
 * current location (the engine, then the online sources) and builds the tab result from the places
 * found, sorted, and the current network, GPS and location snapshot.
 */
package ndrive;

import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public final class ResultsLoader implements Mapper<String, Observable<AutomotiveQuickSearchTextFragment.SearchResult>> {
    public final Object target;
    public final int kind;

    public ResultsLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<AutomotiveQuickSearchTextFragment.SearchResult> apply(String query) {
        // Kind 4 is the only kind built.
        AutomotiveQuickSearchTextFragment fragment = (AutomotiveQuickSearchTextFragment) target;
        AutomotiveQuickSearchTextFragment.SearchParams params = fragment.createSearchParams(query);
        // guess: the search call and limits are not in the code; the place search's text search
        // (searchByCategory with the query), with the phone quick search's limits (PresenterFunction:
        // 20 address-level results, 40 places); with no location yet it searches from no position.
        Observable<List<GeoPoint2>> places = Observables.from(fragment.placeSearchService.searchByCategory(params.location, query, 20, 40));
        // Around a known position the online sources' places follow the engine's, as on the phone (PresenterFunction).
        if (params.location != null) {
            places = PresenterFunction.engineThenOnline(places, Observables.from(fragment.searchSource.searchFirst(new SearchQuery(query, EnumSet.of(GeoPoint2.PlaceType.ADDRESS, GeoPoint2.PlaceType.PLACE), params.location, null, 40, null, null, null, null), params.location)));
        }
        // Sorted in the quick search's result order before the result is built, as the first commit's car step does
        // (TaskDispatcher2 kind 1): the places come in the order their resolution ends.
        return places.map((Mapper<List<GeoPoint2>, AutomotiveQuickSearchTextFragment.SearchResult>) items -> {
            Collections.sort(items, MiscUtils.createComparator());
            return fragment.buildResult(params, items);
        });
    }
}
