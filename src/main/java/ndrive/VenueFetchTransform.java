/*
 * Last step of a Foursquare venue search (FoursquareVenueProvider.requestVenues): turns the
 * response body into the venues it lists, read the way the search's VenueRequest reads them, with
 * distances from the search center. A body without the venue list gives no venues. query is the
 * search the venues answer.
 */
package ndrive;

import java.util.List;

import org.json.JSONObject;

public final class VenueFetchTransform implements Mapper<Object, Observable<GeoPoint2>> {
    public final FoursquareVenueProvider.VenueRequest request;
    public final GeoPoint3 searchCenter;
    public final SearchQuery query;

    public VenueFetchTransform(FoursquareVenueProvider.VenueRequest request, GeoPoint3 searchCenter, SearchQuery query) {
        this.request = request;
        this.searchCenter = searchCenter;
        this.query = query;
    }

    @Override
    public Observable<GeoPoint2> apply(Object body) {
        List<FoursquareVenue> venues = request.parseResults(searchCenter, (JSONObject) body);
        return venues == null ? Observable.empty() : Observable.from(venues);
    }
}
