/*
 * Turns the place a deep link names into a ParsedResult for DeepLinkResolver: app links and http
 * links carrying lat/lon, ll or q parameters, and plain query text. Text that is a "lat,lon" pair
 * becomes a location; any other text stays a search query. Also holds the services the resolver's
 * second pass looks places up with (search service, stored home/work places, recents and the
 * geocoder index) and the order in which reverse-lookup address types are preferred.
 */
package ndrive;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public final class PlaceResolver {

    /** Preferred address types of a reverse lookup, most precise first. */
    public static final List<AbstractAddressResult.AddressType> addressTypes = Arrays.asList(
            AbstractAddressResult.AddressType.ROAD,
            AbstractAddressResult.AddressType.AREA,
            AbstractAddressResult.AddressType.SETTLEMENT);

    public final Context context;
    public final PlaceSearchService searchService;
    public final RouteRepository userPlaces;
    public final TaskRepository recents;
    public final PlaceFinderService index;
    /** The app's own link scheme: its package name. */
    public final String appScheme;

    public PlaceResolver(Context context, PlaceSearchService searchService, RouteRepository userPlaces, TaskRepository recents, PlaceFinderService index) {
        this.context = context;
        this.searchService = searchService;
        this.userPlaces = userPlaces;
        this.recents = recents;
        this.index = index;
        this.appScheme = context.getPackageName();
    }

    /** lat and lon parameters give a location; otherwise the q parameter is resolved as text. */
    public ParsedResult resolveUri(Uri uri) {
        String lat = uri.getQueryParameter("lat");
        String lon = uri.getQueryParameter("lon");
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            try {
                return new ParsedResult(Float.parseFloat(lat), Float.parseFloat(lon));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return resolveQuery(uri.getQueryParameter("q"));
    }

    /** A "lat,lon" pair becomes a location, other text a search query; empty text gives null. */
    public ParsedResult resolveQuery(String query) {
        if (query == null || query.trim().isEmpty()) {
            return null;
        }
        String text = query.trim();
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                return new ParsedResult(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()));
            } catch (NumberFormatException e) {
                // not coordinates: searched as text
            }
        }
        return new ParsedResult(text);
    }

    /** A web map link: its ll parameter, else its q (or daddr) parameter, resolved as text. */
    public ParsedResult resolveHttp(Uri uri) {
        if (uri.isOpaque()) {
            return null;
        }
        String ll = uri.getQueryParameter("ll");
        if (!TextUtils.isEmpty(ll)) {
            return resolveQuery(ll);
        }
        String q = uri.getQueryParameter("q");
        return resolveQuery(TextUtils.isEmpty(q) ? uri.getQueryParameter("daddr") : q);
    }
}
