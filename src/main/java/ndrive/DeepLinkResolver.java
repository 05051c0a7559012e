/*
 * Turns an incoming Android intent into a ParsedResult that tells the navigation app what to do,
 * and runs as a Callable so the caller decides where it executes. call() first sorts the intent
 * into a case. A search action yields a query. The Start action yields coordinates from its
 * scheme-specific part. Otherwise the scheme of the data URI picks a branch for app links, geo:,
 * http(s), google.navigation: and content: URIs, and app links are reduced to a section/name
 * action id and mapped to a kind. A second pass then adds an address or place found through the
 * PlaceResolver's services to results that carry a location or a key, or replaces them with a
 * CANT_FIND_LOCATION result.
 */
package ndrive;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Holds one intent and the environment whose PlaceResolver supplies the app scheme, stored places,
 * content access, search service and index used to resolve it.
 */
public final class DeepLinkResolver implements Callable<Object> {

    /**
     * Source of the PlaceResolver; call() reads the resolver and its userPlaces from here on every
     * run.
     */
    public final NavAction environment;
    /**
     * May be null, in which case call() skips every branch and returns null.
     */
    public final Intent intent;

    public DeepLinkResolver(final NavAction environment, final Intent intent) {
        this.environment = environment;
        this.intent = intent;
    }

    @Override
    public final Object call() {

        // Home and work favourites, read only by the map/home and map/work branches.
        final RouteRepository userPlaces = this.environment.resolver.userPlaces;
        final PlaceResolver resolver = this.environment.resolver;

        // Stays null for an unrecognised intent, scheme or action id, and null is then what call()
        // returns.
        ParsedResult result = null;

        // scheme is set only when the data URI is not taken by the Start action, so the scheme
        // dispatch below runs only in that case.
        String scheme = null;
        String action = null;
        String query = null;
        Uri uriData = null;

        if (this.intent != null) {
            this.intent.toString();

            action = this.intent.getAction();

            // A search action carries its text in the query extra rather than in a URI, so no
            // scheme is set and only the second pass acts on this result.
            if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
                query = this.intent.getStringExtra("query");
                result = new ParsedResult(query);
            } else {

                uriData = this.intent.getData();
                if (uriData != null) {
                    // Worked example: a scheme-specific part of -9.14,38.71 gives coordinate[0] =
                    // -9.14 as longitude and coordinate[1] = 38.71 as latitude, which is passed
                    // first.
                    if ("com.sysator.mi9.action.Start".equalsIgnoreCase(action)) {
                        // scheme specific part is "longitude,latitude"
                        try {
                            final String[] coordinate = uriData.getSchemeSpecificPart().split(",");
                            result = new ParsedResult(Float.parseFloat(coordinate[1]), Float.parseFloat(coordinate[0]));
                        } catch (final NumberFormatException | ArrayIndexOutOfBoundsException error) {
                            result = null;
                        }
                    } else {
                        scheme = uriData.getScheme();
                    }
                }
            }

            // Lowercasing with a fixed locale lets GEO: and geo: take the same branch on any
            // device language.
            if (scheme != null) {
                scheme = scheme.toLowerCase(Locale.ENGLISH);
                // The fixed mi9 scheme and the resolver's own appScheme share the app-link routing
                // below.
                if (scheme.equals("mi9") || scheme.equals(resolver.appScheme)) {
                    final NavAction.Kind kind;
                    final String host = uriData.getAuthority();
                    final String path = uriData.getPath();

                    // The action id joins the authority with the path when there is one, and the
                    // branches below compare it against section/name ids such as map/home.
                    String actionId = TextUtils.isEmpty(path) ?
                            host : EnumLabels.builder(host).append(path).toString();

                    // Because the id is lowercased here, the later tests must use equalsIgnoreCase
                    // against mixed-case literals such as map/startNavigation.
                    actionId = actionId.toLowerCase(Locale.ENGLISH);

                    // Legacy menu/ ids are rewritten. menu/downloads becomes store/downloads, and
                    // menu/settings becomes settings/settings, because each occurrence of menu is
                    // replaced by the second segment.
                    if (actionId.startsWith("menu/")) {
                        final String[] t = actionId.split("/");
                        if (t[1].toLowerCase(Locale.ENGLISH).equals("downloads")) {
                            actionId = actionId.replace("menu", "store");
                        } else {
                            actionId = actionId.replace("menu", t[1]);
                        }
                    } else if (actionId.equalsIgnoreCase("storeOffer")) {
                        actionId = StringConcat.concat("store/", actionId);
                    } else if (actionId.equalsIgnoreCase("navigateTo")
                            || actionId.equalsIgnoreCase("startNavigation")
                            || actionId.equalsIgnoreCase("stopNavigation")
                            || actionId.equalsIgnoreCase("quickSearch")
                            || actionId.equalsIgnoreCase("quickSearch/favourites")) {
                        actionId = StringConcat.concat("map/", actionId);
                    }

                    // Each branch sets result to a fixed kind or to a resolver lookup, or to null
                    // when a required parameter is missing.
                    if (actionId.equalsIgnoreCase("map/navigateTo")) {
                        // The resolver decides how the URI's parameters become a destination; when
                        // it returns null, result stays null.
                        result = resolver.resolveUri(uriData);
                    } else if (actionId.equalsIgnoreCase("map/startNavigation")) {
                        // A destinationId skips URI resolution and becomes the result's key, which
                        // the second pass then looks up as a place.
                        final String destinationId = uriData.getQueryParameter("destinationId");
                        if (destinationId != null) {
                            result = new ParsedResult();
                            result.key = destinationId;
                        } else {
                            result = resolver.resolveUri(uriData);
                        }
                        if (result == null) {
                            result = null;
                        } else {
                            // Only the exact value true in the auto parameter selects an automatic
                            // start; any other value, or no value, gives the plain
                            // START_NAVIGATION kind.
                            final boolean auto = TextUtils.equals("true", uriData.getQueryParameter("auto"));
                            result.kind = auto ?
                                    NavAction.Kind.START_NAVIGATION_AUTO : NavAction.Kind.START_NAVIGATION;
                        }

                    } else if (actionId.equalsIgnoreCase("map/stopNavigation")) {
                        kind = NavAction.Kind.STOP_NAVIGATION;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("map/nearbyParking")) {
                        kind = NavAction.Kind.NEARBY_PARKING;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("map/home")) {
                        // The stored home place is fetched through Blocking.get before the kind is
                        // chosen. With no saved home the user must set one first; otherwise the
                        // place becomes the payload.
                        final FavoritePlace place = Blocking.get(
                                AsyncResult.unwrap(AsyncBridge.wrap(userPlaces.getHome())));
                        if (place == null) {
                            kind = NavAction.Kind.SET_AND_NAVIGATE_HOME;
                        } else {
                            kind = NavAction.Kind.NAVIGATE_HOME;
                        }
                        result = new ParsedResult(kind);
                        result.payload = place;
                    } else if (actionId.equalsIgnoreCase("map/work")) {
                        // Same rule as home, using the stored work place.
                        final FavoritePlace place = Blocking.get(
                                AsyncResult.unwrap(AsyncBridge.wrap(userPlaces.getWork())));
                        if (place == null) {
                            kind = NavAction.Kind.SET_AND_NAVIGATE_WORK;
                        } else {
                            kind = NavAction.Kind.NAVIGATE_WORK;
                        }

                        result = new ParsedResult(kind);
                        result.payload = place;
                    } else if (actionId.equalsIgnoreCase("map/nearby")) {
                        // Only tab=categories opens the categories view; any other value, or none,
                        // opens the plain nearby list.
                        final String route = uriData.getQueryParameter("tab");
                        if (TextUtils.equals(route, "categories")) {
                            result = new ParsedResult(NavAction.Kind.NEARBY_PLACES_CATEGORIES);
                        } else {
                            result = new ParsedResult(NavAction.Kind.NEARBY_PLACES);
                        }
                    } else if (actionId.equalsIgnoreCase("map/quickSearch") || actionId.equalsIgnoreCase("map/quickSearch/favourites")) {
                        kind = NavAction.Kind.QUICK_SEARCH;
                        // The favourites tab, or the quickSearch/favourites id, takes precedence over any q parameter. Otherwise q is
                        // resolved and the result is relabelled QUICK_SEARCH, or a bare
                        // QUICK_SEARCH result is made when q resolves to nothing.
                        final String route = uriData.getQueryParameter("tab");
                        if (TextUtils.equals(route, "favourites") || actionId.equalsIgnoreCase("map/quickSearch/favourites")) {
                            result = new ParsedResult(NavAction.Kind.QUICK_SEARCH_FAVOURITES);
                        } else {
                            final String q = uriData.getQueryParameter("q");
                            result = resolver.resolveQuery(q);
                            if (result == null) {
                                result = new ParsedResult(kind);
                            } else {
                                result.kind = kind;
                            }
                        }
                    } else if (actionId.equalsIgnoreCase("map/details")) {
                        // Details need a resolvable location. Their ExtendedFilter payload is
                        // built here, and the second pass leaves DETAILS results untouched.
                        kind = NavAction.Kind.DETAILS;

                        result = resolver.resolveUri(uriData);
                        if (result == null) {
                            result = null;
                        } else {
                            result.kind = kind;

                            final String provider = uriData.getQueryParameter("provider");
                            final String id = uriData.getQueryParameter("id");

                            // Worked example: with no id and provider yelp, the poi id is yelp
                            // followed by the location's id. With no provider it is the location's
                            // id alone, and an explicit id is used unchanged.
                            final String poiId =
                                    TextUtils.isEmpty(id) ? (TextUtils.isEmpty(provider) ? "" : provider) + result.location.toId() : id;
                            final String name = uriData.getQueryParameter("name");
                            final String original_name = uriData.getQueryParameter("original_name");

                            final String formatted_area_address = uriData.getQueryParameter("formatted_area_address");
                            final String formatted_address = uriData.getQueryParameter("formatted_address");
                            final String category = uriData.getQueryParameter("poi_category");
                            final ScheduleProvider scheduleProvider;
                            final int id_type;
                            // The provider parameter picks the schedule provider and the id type.
                            // An unknown or missing provider falls back to UNKNOWN with id type 1.
                            if (TextUtils.equals(provider, "foursquare")) {
                                scheduleProvider = ScheduleProvider.FOURSQUARE;
                                id_type = 11;
                            } else if (TextUtils.equals(provider, "yelp")) {
                                scheduleProvider = ScheduleProvider.YELP;
                                id_type = 12;
                            } else if (TextUtils.equals(provider, "cor3")) {
                                scheduleProvider = ScheduleProvider.COR3;
                                // For cor3 the id type depends on the ResultType parsed from the
                                // poi id; an empty poi id and any ordinal not listed give id type
                                // 1.
                                if (!TextUtils.isEmpty(poiId)) {
                                    // id type follows the position of the id's result type
                                    switch (ResultType.fromString(poiId).ordinal()) {
                                        case 0:
                                            id_type = 7;
                                            break;
                                        case 1:
                                            id_type = 10;
                                            break;
                                        case 2:
                                        case 3:
                                            id_type = 5;
                                            break;
                                        case 4:
                                        case 11:
                                            id_type = 2;
                                            break;
                                        case 5:
                                            id_type = 4;
                                            break;
                                        case 6:
                                            id_type = 8;
                                            break;
                                        case 7:
                                            id_type = 3;
                                            break;
                                        case 8:
                                            id_type = 6;
                                            break;
                                        case 9:
                                            id_type = 9;
                                            break;
                                        default:
                                            id_type = 1;
                                            break;
                                    }
                                } else {
                                    id_type = 1;
                                }
                            } else if (TextUtils.equals(provider, "contact")) {
                                scheduleProvider = ScheduleProvider.CONTACTS;
                                id_type = 15;
                            } else {
                                scheduleProvider = ScheduleProvider.UNKNOWN;
                                id_type = 1;
                            }

                            // The payload bundles every display field taken from the URI; a query
                            // parameter that is absent is passed as null.
                            result.payload = new ExtendedFilter(poiId, result.location, scheduleProvider, original_name, formatted_address, id_type, formatted_area_address, name, category);
                        }
                    } else if (actionId.equalsIgnoreCase("store/storeOffer")) {
                        // A store offer needs a non-empty id; without one the link resolves to
                        // null.
                        final String offerId = uriData.getQueryParameter("id");
                        if (TextUtils.isEmpty(offerId)) {
                            result = null;
                        } else {
                            kind = NavAction.Kind.STORE_OFFER;

                            result = new ParsedResult(kind, offerId);
                        }
                    } else if (actionId.equalsIgnoreCase("map/map")) {
                        // The remaining ids each map one-to-one to a kind and read no URI
                        // parameters.
                        kind = NavAction.Kind.OPEN_MAP;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("store/downloads")) {
                        kind = NavAction.Kind.OPEN_DOWNLOADS;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("store/updates")) {
                        kind = NavAction.Kind.OPEN_UPDATES;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("settings/settings")) {
                        kind = NavAction.Kind.OPEN_SETTINGS;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("settings/voice")) {
                        kind = NavAction.Kind.OPEN_SETTINGS_VOICE;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("settings/navigation")) {
                        kind = NavAction.Kind.OPEN_SETTINGS_NAVIGATION;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("settings/locator")) {
                        kind = NavAction.Kind.OPEN_SETTINGS_LOCATOR;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("support/support")) {
                        kind = NavAction.Kind.OPEN_SUPPORT;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("support/helpCenter")) {
                        kind = NavAction.Kind.OPEN_SUPPORT_HELP_CENTER;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("automotive/mainMenu")) {
                        kind = NavAction.Kind.AUTOMOTIVE_OPEN_MAIN_MENU;
                        result = new ParsedResult(kind);
                    } else if (actionId.equalsIgnoreCase("automotive/recentPlaces")) {
                        kind = NavAction.Kind.AUTOMOTIVE_RECENT_PLACES;
                        result = new ParsedResult(kind);
                    } else {
                        // Any other id under the app schemes yields null.
                        result = null;
                    }
                } else if (scheme.equals("geo")) {
                    // geo: URIs are parsed from the full string, and the text between geo: and the
                    // first ? is read as latitude,longitude.
                    final String temp = uriData.toString();
                    final int startIndex = temp.indexOf("geo:");
                    final int endIndex = temp.indexOf("?");
                    if (startIndex != -1) {
                        // Worked example: geo:38.71,-9.14?z=12 gives locText geo:38.71,-9.14, then
                        // 38.71,-9.14, then lat 38.71 and lon -9.14.
                        int end = (endIndex == -1) ? temp.length() : endIndex;
                        String locText = null;
                        try {
                            locText = temp.substring(startIndex, end);
                        } catch (final IndexOutOfBoundsException e) {
                        }
                        if (locText != null) {
                            locText = locText.replace("geo:", "");
                            locText = locText.replace("?", "");
                            final String[] LCAr = locText.split(",");
                            // -999.99 marks a coordinate that was not parsed, or that is not a
                            // number (geo:38.71,-9.14;u=35). The test below also
                            // treats a zero latitude or longitude as missing, so geo:0,0?q=...
                            // falls through to the label and query fallbacks.
                            float lat = -999.99f;
                            float lon = -999.99f;
                            if (LCAr.length == 2) {
                                try {
                                    lat = Float.valueOf(LCAr[0]);
                                    lon = Float.valueOf(LCAr[1]);
                                } catch (final NumberFormatException error) {
                                }
                            }

                            if (lat != -999.99f && lon != -999.99f && lat != 0 && lon != 0) {
                                result = new ParsedResult(lat, lon);
                            } else {
                                String key = temp;
                                // Percent-escapes are decoded before the search for @ and q=, so
                                // an encoded label still matches.
                                if (key.contains("%")) {
                                    key = Uri.decode(key);
                                }

                                int keyIndex = key.indexOf("@");
                                if (keyIndex != -1) {

                                    int end1 = key.lastIndexOf("@");
                                    String geoText = key.substring(end1 + 1);

                                    final String[] split = geoText.split(",");

                                    if (split.length == 2) {

                                        lat = Float.valueOf(split[0]);
                                        lon = Float.valueOf(split[1]);

                                        result = new ParsedResult(lat, lon);
                                    }
                                }

                                // Without coordinates, the q parameter becomes the search text,
                                // cut at the next & and trimmed, so geo:0,0?q=Lisbon&z=5 searches
                                // for Lisbon.
                                if (result == null) {
                                    final int q = key.indexOf("q=");
                                    if (q >= 0) {
                                        key = key.substring(q + 2);
                                        keyIndex = key.indexOf("&");
                                        if (keyIndex != -1) {
                                            key = key.substring(0, keyIndex);
                                        }
                                        key = key.trim();
                                    } else {
                                        key = null;
                                    }
                                    // An empty or missing query reports CANT_FIND_LOCATION instead
                                    // of returning null.
                                    if (!TextUtils.isEmpty(key)) {
                                        result = resolver.resolveQuery(key);
                                    } else {
                                        result = new ParsedResult(NavAction.Kind.CANT_FIND_LOCATION);
                                    }
                                }
                            }
                        }
                    }
                } else if (scheme.equals("http") || scheme.equals("https")) {
                    // Web links are handed entirely to the resolver.
                    result = resolver.resolveHttp(uriData);
                } else if (scheme.equals("google.navigation")) {
                    final String temp = uriData.toString();
                    if (temp == null) {
                        result = null;
                    } else {
                        // google.navigation: carries its destination in ll, and a URI with no ll=
                        // reports CANT_FIND_LOCATION.
                        final int startIndex = temp.indexOf("ll=");
                        if (startIndex == -1) {
                            result = new ParsedResult(NavAction.Kind.CANT_FIND_LOCATION);
                        } else {
                            // Worked example: google.navigation:q=x&ll=38.71%2C-9.14&mode=d gives
                            // t starting at ll=. It is cut at the first & to ll=38.71%2C-9.14,
                            // decoded to ll=38.71,-9.14 and stripped to 38.71,-9.14.
                            final String t = temp.substring(startIndex);
                            final int endIndex = t.indexOf("&");
                            final int end = endIndex == -1 ? t.length() : endIndex;
                            String locText = null;
                            try {
                                locText = t.substring(0, end);
                            } catch (final IndexOutOfBoundsException e) {
                            }
                            if (locText == null) {
                                result = new ParsedResult(NavAction.Kind.CANT_FIND_LOCATION);
                            } else {
                                locText = URLDecoder.decode(locText);
                                locText = locText.replace("ll=", "");
                                locText = locText.replace("&", "");
                                final String[] LCAr = locText.split(",");
                                // Anything other than exactly two comma-separated parts yields
                                // null here, unlike the missing-ll case, which reports
                                // CANT_FIND_LOCATION.
                                if (LCAr.length == 2) {
                                    final float lat = Float.valueOf(LCAr[0]);
                                    final float lon = Float.valueOf(LCAr[1]);
                                    result = new ParsedResult(lat, lon);
                                } else {
                                    result = null;
                                }
                            }
                        }
                    }
                } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                    // A content URI is read as one row: the data1 column of its first row is the
                    // search text, and an empty or missing cursor leads to a search for an empty string.
                    final ContentResolver contentResolver = resolver.context.getContentResolver();
                    final Cursor cursor = contentResolver.query(uriData, new String[]{"data1"}, null, null, null);
                    final String keyWorkWithoutInvisibleSymbols;
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            keyWorkWithoutInvisibleSymbols = cursor.getString(0);
                        } else {
                            keyWorkWithoutInvisibleSymbols = "";
                        }
                    } finally {
                        // The cursor is closed before the search, so it is not held open during the
                        // lookup.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = resolver.resolveQuery(keyWorkWithoutInvisibleSymbols);
                } else {
                    result = null;
                }
            }
        }

        // Second pass: a result with a location gets an address payload and a result with a key
        // gets a place payload. If either lookup fails, the result is replaced by
        // CANT_FIND_LOCATION and its original kind is dropped.
        if (result == null) {
            result = null;
        } else if (result.kind == NavAction.Kind.DETAILS) {
            // details results already carry their payload
        } else if (result.location != null) {
            // Reverse lookup at the result's location, limited to street, area and settlement
            // results and mapped to address results.
            final List<ResultType> types = Arrays.asList(ResultType.STREET, ResultType.AREA, ResultType.SETTLEMENT);
            final List<AbstractAddressResult> response =
                    Blocking.get(
                            StreamBridge.wrap(
                                    resolver.searchService.findAroundResultFor(
                                            result.location, types, null))
                                    .cast(AbstractAddressResult.class)
                                    .toList());
            AbstractAddressResult addressResult = null;
            if (response != null) {
                // The outer loop runs over PlaceResolver.addressTypes, so that list's order sets
                // the priority: the first type with any match wins, whatever order the response
                // comes in.
                for (final AbstractAddressResult.AddressType t : PlaceResolver.addressTypes) {
                    for (final AbstractAddressResult r : response) {
                        if (t == r.type) {
                            addressResult = r;
                            break;
                        }
                    }
                    if (addressResult != null) {
                        break;
                    }
                }
            }

            if (addressResult != null) {
                // The payload pairs the chosen address with the original location.
                final GeoPoint2 request = addressResult.withLocation(result.location);
                result.payload = request;
            } else {
                result = new ParsedResult(NavAction.Kind.CANT_FIND_LOCATION);
            }
        } else {
            // A result with neither a location nor a key is returned unchanged.
            GeoPoint2 res = null;
            if (result.key != null) {
                ResultType type = null;
                // A key that ResultType.fromString cannot parse, whether it throws or returns
                // null, leads to CANT_FIND_LOCATION.
                try {
                    type = ResultType.fromString(result.key);
                } catch (final Throwable ignored) {
                }

                if (type != null) {
                    // Index objects are looked up in the resolver's index, which resolves them into
                    // places; every other type is fetched from the search service by key.
                    if (type == ResultType.INDEX_OBJECT) {
                        res = Blocking.get(AsyncResult.unwrap(
                                AsyncBridge.wrap(resolver.index.findById(result.key))));
                    } else {
                        res = Blocking.get(AsyncResult.unwrap(
                                AsyncBridge.wrap(resolver.searchService.get(result.key))));
                    }
                }
                if (res != null) {
                    result.payload = res;
                } else {
                    result = new ParsedResult(NavAction.Kind.CANT_FIND_LOCATION);
                }
            }
        }

        // Null only when nothing matched or a required part was missing; otherwise the result's
        // kind tells the caller what to do.
        return result;
    }
}
