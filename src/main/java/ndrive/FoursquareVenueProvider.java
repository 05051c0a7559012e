/*
 * Supplies place search results and venue details from the Foursquare venues API to the app's
 * search pager. Each search entry point (loadFirst, loadNext, fetch) first checks that it can run,
 * then hands requestVenues a VenueRequest. That request's buildUrl fills a URI template from
 * buildQueryParams, and its parseResults turns the JSON body into FoursquareVenue objects through
 * parseVenue. Detail lookups go through fetchVenueById, which attaches the venue URL, the request
 * (KindRouter 2, with a VenueCallback), the venue extractor and the venue parser to this
 * provider's configuration lookup.
 * The client id and secret, the logger and sourceFactory are shared by every request, and a
 * failure to parse a single venue is logged rather than thrown.
 */
package ndrive;

import android.text.TextUtils;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FoursquareVenueProvider extends BasePager implements PlacesSearch {

    /**
     * 600 seconds: TimeUnit converts the ten minutes as 10 × 60.
     */
    public static final long TEN_MINUTES_IN_SECONDS = TimeUnit.MINUTES.toSeconds(10L);

    public static final SortOrder defaultSort = SortOrder.DEFAULT;

    /**
     * Source of the per-provider configuration; every request chain here starts from its
     * fetchIdentifier(FOURSQUARE).
     */
    public final ConfigFetcher2 sourceFactory;

    public final String clientId;

    public final String clientSecret;

    /**
     * Built once from the service provider in the constructor and kept for the provider's
     * lifetime.
     */
    public final LazyClientHolder httpClient;

    /**
     * Switch checked by isReady together with the client secret.
     */
    public final boolean enabled;

    /**
     * Tagged logger shared with parseVenues, the per-venue parsing in the anonymous VenueRequests,
     * and VenueCallback.
     */
    public final Logger2 logger = AppLog.tagFor(this).build();

    public FoursquareVenueProvider(CoreServiceProvider services,
                                   ConfigFetcher2 configurations, boolean enabled,
                                   String clientId, String clientSecret) {
        this.httpClient = new LazyClientHolder(services);
        this.sourceFactory = configurations;
        this.enabled = enabled;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public ScheduleProvider providerType() {
        return ScheduleProvider.FOURSQUARE;
    }

    @Override
    public boolean isReady() {
        // Ready only when enabled and a non-empty client secret is set; a null secret counts as
        // empty under TextUtils.isEmpty.
        return enabled && !TextUtils.isEmpty(clientSecret);
    }

    @Override
    public boolean accepts(GeoPoint2.PlaceType type) {
        // Only PLACE searches are routed here; any other type is refused.
        return type == GeoPoint2.PlaceType.PLACE;
    }

    @Override
    public boolean isEmpty() {
        // Returns false unconditionally, so emptiness is never decided here.
        return false;
    }

    @Override
    public boolean hasMore() {
        // Returns true unconditionally, so paging is never cut off from this side.
        return true;
    }

    @Override
    public Observable2<GeoPoint2> loadFirst(final SearchQuery request,
                                   GeoPoint3 location) {
        // Only requests that carry a custom URI template and a search center are served; otherwise
        // the ne1.b value is returned cast to Flowable, and no request is made.
        if (!TextUtils.isEmpty(request.uriTemplateOverride) &&
                request.searchCenter != null) {
            return StreamAdapters.results(requestVenues(request, location, new VenueRequest() {
                @Override
                public String buildUrl(String locale) {
                    // Starts from the shared query variables, so the override template can use any
                    // of client_id, client_secret, limit, version, mode, locale, ll, latitude,
                    // longitude and query.
                    Map params = buildQueryParams(FoursquareVenueProvider.this, request.searchCenter,
                            request.maxResults, request.filter, locale);
                    // Each custom parameter's value list is flattened to one comma-joined string,
                    // e.g. key k with [a, b] becomes a,b. putAll runs after the base variables, so
                    // a custom key with the same name, such as limit, replaces the base value.
                    if (request.customTemplateParameters != null) {
                        Map<String, String> customParameters = new HashMap<>();
                        for (Map.Entry<String, List<String>> entry :
                                request.customTemplateParameters.entrySet()) {
                            customParameters.put(entry.getKey(),
                                    TextHelper2.join(entry.getValue(), ","));
                        }
                        params.putAll(customParameters);
                    }
                    UriTemplate uriTemplate = new UriTemplate(request.uriTemplateOverride);
                    uriTemplate.withVariables(params);
                    return uriTemplate.expand();
                }

                @Override
                public List<FoursquareVenue> parseResults(GeoPoint3 userLocation, JSONObject root) {
                    // This response shape nests its entries under response.group.results, each
                    // holding a venue object with an optional photo beside it; a missing array
                    // yields null rather than an empty list.
                    JSONArray venues = JsonHelper.getArray(root, "response", "group", "results");
                    List<FoursquareVenue> results = null;
                    if (venues != null) {
                        results = new ArrayList<>();
                        for (JSONObject venue : JsonHelper.iterate(venues)) {
                            try {
                                // Passing results.size() as the index numbers venues by their
                                // position among accepted ones, so a skipped entry leaves no gap:
                                // if the second of three fails, the third gets index 1.
                                FoursquareVenue v = parseVenue(results.size(),
                                        venue.optJSONObject("venue"), userLocation, null);
                                if (v != null) {
                                    // The venue is rebuilt with the photo that sits next to it in
                                    // the result entry, keeping its primary category and icon URL.
                                    ImageCropTransform photo =
                                            parsePhoto(venue.optJSONObject("photo"));
                                    results.add(new FoursquareVenue(v, v.primaryCategory, v.iconUrl, photo));
                                }
                            } catch (Throwable ex) {
                                // One malformed entry is logged and skipped, so the rest of the
                                // page is still returned.
                                logger.error(ex);
                            }
                        }
                    }
                    return results;
                }
            }));
        } else {
            return Observable2.empty();
        }
    }

    @Override
    public Observable2<GeoPoint2> loadNext(final GeoPoint2 currentResult,
                                  GeoPoint3 location) {
        // The follow-up query reuses the current result's query text and location and restricts
        // the types to PLACE; the other constructor arguments are fixed values.
        final SearchQuery searchQuery = new SearchQuery(currentResult.getQueryText(),
                EnumSet.of(GeoPoint2.PlaceType.PLACE), currentResult.getLocation(),
                null, 40, null, null, null, null);
        return StreamAdapters.results(requestVenues(searchQuery, location, new VenueRequest() {
            @Override
            public String buildUrl(String locale) {
                Map params = buildQueryParams(FoursquareVenueProvider.this, searchQuery.searchCenter,
                        searchQuery.maxResults, searchQuery.filter, locale);
                // endpoint expands through {/endpoint} into a /search path segment, and
                // intent=match is appended through the optional {&intent} expression; fetch leaves
                // intent unset, so its URL omits that pair.
                params.put("endpoint", "search");
                params.put("intent", "match");
                UriTemplate uriTemplate = new UriTemplate(
                        "https://api.foursquare.com/v2/venues{/endpoint}?" +
                                "client_id={client_id}&client_secret={client_secret}&limit={limit}" +
                                "&v={version}&m={mode}&locale={locale}&query={query}{&ll}{&intent}");
                uriTemplate.withVariables(params);
                return uriTemplate.expand();
            }

            @Override
            public List<FoursquareVenue> parseResults(GeoPoint3 userLocation, JSONObject root) {
                // Search responses list venues directly under response.venues, hence parseVenues
                // instead of the group/results parsing used by loadFirst.
                return parseVenues(FoursquareVenueProvider.this, userLocation, root);
            }
        }));
    }

    @Override
    public Observable2<GeoPoint2> fetch(final SearchQuery request,
                               GeoPoint3 location) {
        // Runs only when PLACE is among the requested types and a search center exists, because
        // buildQueryParams reads the center's coordinates directly.
        if (request.types.contains(GeoPoint2.PlaceType.PLACE) && request.searchCenter != null) {
            return StreamAdapters.results(requestVenues(request, location, new VenueRequest() {
                @Override
                public String buildUrl(String locale) {
                    Map params = buildQueryParams(FoursquareVenueProvider.this, request.searchCenter,
                            request.maxResults, request.filter, locale);
                    params.put("endpoint", "search");
                    UriTemplate uriTemplate = new UriTemplate(
                            "https://api.foursquare.com/v2/venues{/endpoint}?" +
                                    "client_id={client_id}&client_secret={client_secret}&limit={limit}" +
                                    "&v={version}&m={mode}&locale={locale}&query={query}{&ll}{&intent}");
                    uriTemplate.withVariables(params);
                    return uriTemplate.expand();
                }

                @Override
                public List<FoursquareVenue> parseResults(GeoPoint3 userLocation, JSONObject root) {
                    return parseVenues(FoursquareVenueProvider.this, userLocation, root);
                }
            }));
        } else {
            return Observable2.empty();
        }
    }

    @Override
    public Observable2<GeoPoint2> observeDetails(GeoPoint2 place) {
        // A lookup by id has no known distance, so null is passed.
        final ndrive.Flowable<FoursquareVenue> venueStream = fetchVenueById(place.getId(), null);
        return StreamAdapters.results(ndrive.Flowable.toObservable(venueStream));
    }

    @Override
    public ndrive.Flowable<? extends GeoPoint2> refresh(GeoPoint2 baseLocation) {
        // Only a FoursquareVenue has the venueId and distance this lookup needs; any other point
        // fails at once with no request (a one-result stream has no empty form).
        if (!(baseLocation instanceof FoursquareVenue)) {
            return ndrive.Flowable.error(new IllegalArgumentException("Not a Foursquare venue"));
        }
        final FoursquareVenue venue = (FoursquareVenue) baseLocation;
        // The stored distance is passed with the id, so the refresh can reuse the distance already
        // measured for this result instead of starting from null.
        return fetchVenueById(venue.venueId, venue.distance);
    }

    public ndrive.Flowable<FoursquareVenue> fetchVenueById(String id, Float distance) {
        // The chain is attached to the FOURSQUARE configuration lookup in a fixed order: the
        // venue URL for the id (OfferMapper 0), the request (KindRouter 2), then
        // RESPONSE_VENUE_EXTRACTOR, then the venue parser carrying the given distance (TaskAdapter 0).
        return sourceFactory.fetchIdentifier(ScheduleProvider.FOURSQUARE)
                .map(new OfferMapper(this, id, 0)::apply2)
                .flatMap((Mapper) new KindRouter(this, 2))
                .map(TaggedOperations.RESPONSE_VENUE_EXTRACTOR::apply2)
                .map(new TaskAdapter(this, distance, 0)::apply2);
    }

    public Observable<GeoPoint2> requestVenues(final SearchQuery request,
                                       GeoPoint3 location,
                                       final VenueRequest venueRequest){
        // The caller's location wins over the query's center: a user at (1,2) searching around
        // (3,4) gives VenueFetchTransform (1,2). The center is used only when location is null.
        final GeoPoint3 searchCenter = location != null ? location : request.searchCenter;
        // venueRequest builds the URL, KindRouter 2 sends the request, and
        // VenueFetchTransform receives the same venueRequest along with the chosen center and the
        // original query.
        return sourceFactory.fetchIdentifier(ScheduleProvider.FOURSQUARE)
                .map(venueRequest::buildUrl)
                .flatMap((Mapper) new KindRouter(this, 2))
                .flatMapObservable(new VenueFetchTransform(venueRequest, searchCenter, request));
    }

    /**
     * The provider argument supplies parseVenue and the logger. Returns null when response.venues
     * is absent and an empty list when it is present but nothing parses; accepted venues are
     * indexed consecutively, as in loadFirst.
     */
    public static List<FoursquareVenue> parseVenues(FoursquareVenueProvider provider,
                                                    GeoPoint3 userLocation, JSONObject root) {
        JSONArray venues = JsonHelper.getArray(root, "response", "venues");
        List<FoursquareVenue> results = null;
        if (venues != null) {
            results = new ArrayList<>();
            for (JSONObject venue : JsonHelper.iterate(venues)) {
                try {
                    FoursquareVenue parsedVenue = provider.parseVenue(results.size(), venue,
                            userLocation, null);
                    if (parsedVenue != null) {
                        results.add(parsedVenue);
                    }
                } catch (Throwable ex) {
                    provider.logger.error(ex);
                }
            }
        }
        return results;
    }

    /**
     * Holds the variables common to every template: the credentials, fixed version and mode
     * values, the optional limit and the locale. limit 20 is stored as the string 20, while a null
     * limit adds no key at all; locale is stored even when null.
     */
    public Map<String, Object> baseParams(Integer limit, String locale) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("version", "20150715");
        params.put("mode", "foursquare");
        if (limit != null) {
            params.put("limit", String.valueOf(limit));
        }
        params.put("locale", locale);
        return params;
    }

    public static Map buildQueryParams(FoursquareVenueProvider venueProvider,
                                       GeoPoint3 location, Integer limit,
                                       String filter, String locale) {
        Map<String, Object> params = venueProvider.baseParams(limit, locale);
        // ll is latitude then longitude joined by a comma, e.g. latitude 38.7 and longitude -9.1
        // give 38.7,-9.1; location must be non-null, since its fields are read directly.
        String ll = String.format("%s,%s", String.valueOf(location.latitude),
                String.valueOf(location.longitude));
        params.put("ll", ll);
        params.put("latitude", String.valueOf(location.latitude));
        params.put("longitude", String.valueOf(location.longitude));
        // The search text travels as the query variable used by the built-in templates.
        params.put("query", filter);
        return params;
    }

    public ImageCropTransform parsePhoto(JSONObject photo) {
        if (photo == null) {
            return null;
        }
        // Both parts are required; a photo object that lacks either yields null.
        String prefix = photo.optString("prefix", null);
        String suffix = photo.optString("suffix", null);
        return prefix != null && suffix != null ? new ImageCropTransform(prefix, suffix) :
                null;
    }

    public FoursquareVenue parseVenue(Integer index, JSONObject venue,
                                      GeoPoint3 userLocation,
                                      Float distance) {
        // Returns null for a missing object here, and further down for a venue without id, name or
        // usable coordinates, so callers drop it.
        if (venue == null) {
            return null;
        }
        String id = venue.optString("id", null);
        // canonicalUrl is read without a null default, so a missing key gives an empty string
        // under org.json.
        String name = venue.optString("name", null);String url = venue.optString("canonicalUrl");
        VenueAddress venueAddress = null;
        JSONObject placeAddress = venue.optJSONObject("location");
        if (placeAddress != null) {
            // NaN marks a missing coordinate; both must be present, or no address, and hence no
            // venue, is built.
            double lng = placeAddress.optDouble("lng", Double.NaN);
            double lat = placeAddress.optDouble("lat", Double.NaN);
            if (!Double.isNaN(lng) && !Double.isNaN(lat)) {
                // GeoPoint3 is given longitude before latitude.
                GeoPoint3 point = new GeoPoint3(lng, lat);
                String city = placeAddress.optString("city", null);
                String address = placeAddress.optString("address", null);
                // An empty street address falls back to the location's name field.
                if (TextUtils.isEmpty(address)) {
                    address = placeAddress.optString("name", null);
                }
                String formattedAddress = "";
                JSONArray lines = placeAddress.optJSONArray("formattedAddress");
                // Non-empty lines are joined with newlines and empty ones skipped, e.g. [Street 1,
                // "", City] becomes Street 1\nCity; the first line starts the string through
                // StringFormat.concat.
                if (lines != null) {
                    for (int i = 0; i <= lines.length(); i++) {
                        String line = lines.optString(i, null);
                        if (!TextUtils.isEmpty(line)) {
                            if (TextUtils.isEmpty(formattedAddress)) {
                                formattedAddress = StringFormat.concat(formattedAddress, line);
                            } else {
                                formattedAddress = EnumLabels.joinThree(formattedAddress, "\n", line);
                            }
                        }
                    }
                }
                venueAddress = new VenueAddress(point, address, city, formattedAddress);
            }
        }
        String address = null;
        GeoPoint3 geometry = null;
        String addressFull = address;
        if (venueAddress != null) {
            // Street address, falling back to the city.
            address = venueAddress.address;
            if (address == null) {
                address = venueAddress.city;
            }
            geometry = venueAddress.location;
            addressFull = address;
            // The full address prefers the joined formattedAddress and otherwise repeats the short
            // address.
            if (!TextUtils.isEmpty(venueAddress.formattedAddress)) {
                addressFull = venueAddress.formattedAddress;
            }
        }
        // Coordinates, id and name are the minimum for a venue; a venue lacking any of them is
        // dropped here, before further fields are read.
        if (geometry == null || id == null || name == null) {
            return null;
        }
        // A distance supplied by the caller is kept; otherwise it is measured from the user's
        // location, and it stays null when neither is known.
        if (distance == null && userLocation != null) {
            distance = MiscUtils.distanceMeters(userLocation, geometry);
        }
        String phone = null;
        String email = null;
        JSONObject contact = venue.optJSONObject("contact");
        if (contact != null) {
            email = contact.optString("email", null);
            phone = contact.optString("phone", null);
        }
        JSONArray categoryArray = venue.optJSONArray("categories");
        List<String> categories = new ArrayList<>();
        JSONObject primary = null;
        // Every named category is collected in array order, and the first one flagged primary
        // becomes the primary category.
        for (JSONObject category : JsonHelper.iterate(categoryArray)) {
            String categoryName = category.optString("name", null);
            if (categoryName != null) {
                categories.add(categoryName);
                if (primary == null && category.optBoolean("primary", false)) {
                    primary = category;
                }
            }
        }
        // Without a primary flag, the first array element is used whether or not it has a name.
        if (primary == null) {
            primary = categoryArray != null && categoryArray.length() > 0 ?
                    categoryArray.optJSONObject(0) : null;
        }
        String iconUrl = null;
        String primaryCategory = null;
        if (primary != null) {
            primaryCategory = primary.optString("name", null);
            JSONObject icon = primary.optJSONObject("icon");
            if (icon != null) {
                String suffix = icon.optString("suffix", "");
                // The icon URL is the icon's prefix, the fixed 88 segment and the suffix passed to
                // joinThree, with missing parts read as empty strings.
                iconUrl = EnumLabels.joinThree(icon.optString("prefix", ""), "88", suffix);
            }
        }
        String description = venue.optString("description", null);
        String rating = venue.optString("rating", null);
        // Friends' tips go into tips and all others into tips2, so the two can be concatenated
        // with friends first.
        List<Review> tips = new ArrayList<>();
        List<Review> tips2 = new ArrayList<>();
        for (JSONObject tipGroup : JsonHelper.iterate(JsonHelper.getArray(venue, "tips", "groups"))) {
            for (JSONObject tipItem : JsonHelper.iterate(JsonHelper.getArray(tipGroup, "items"))) {
                String text = tipItem.optString("text", "");
                String date = tipItem.optString("createdAt", "");
                Date tipDate = null;
                if (!TextUtils.isEmpty(date)) {
                    try {
                        // createdAt is in seconds and is scaled to milliseconds for Date, e.g.
                        // 1000 becomes 1000000; a non-numeric value leaves the date null.
                        tipDate = new Date(Long.parseLong(date) * 1000L);
                    } catch (NumberFormatException ignored) {
                    }
                }
                JSONObject user = tipItem.optJSONObject("user");
                // Tips without a user object are dropped entirely.
                if (user != null) {
                    // Trimming removes the joining space when one name part is missing, so a first
                    // name alone yields just that name.
                    String userName = (user.optString("firstName", "") + " " +
                            user.optString("lastName", "")).trim();
                    JSONObject photo = user.optJSONObject("photo");
                    // The photo URL is empty when the user has no photo object and null when the
                    // object lacks prefix or suffix; otherwise the original segment sits between
                    // the two.
                    String photoUrl = "";
                    if (photo != null) {
                        photoUrl = photo.optString("prefix", null);
                        String photoSize = photo.optString("suffix", null);
                        photoUrl = photoUrl != null && photoSize != null ?
                                EnumLabels.joinThree(photoUrl, "original", photoSize) :
                                null;
                    }
                    Review entry = new Review(
                            ScheduleProvider.FOURSQUARE, null, userName, tipDate, text, photoUrl);
                    // Tips from friends go first.
                    if (TextUtils.equals(tipGroup.optString("type"), "friends")) {
                        // Each friends tip is inserted at the front, which reverses their order:
                        // F1 then F2 ends as [F2, F1], and once the others are appended the list
                        // reads F2, F1, O1.
                        tips.add(0, entry);
                    } else {
                        tips2.add(entry);
                    }
                }
            }
        }
        tips.addAll(tips2);
        OpeningHours.HumanReadableHours hours = null;
        JSONObject hoursObj = venue.optJSONObject("hours");
        if (hoursObj != null) {
            List<OpeningHours.HumanReadableHours.HourEntry> entries = new ArrayList<>();
            // Timeframes are read again through the venue's hours path, which is the same object
            // as hoursObj.
            for (JSONObject timeframe :
                    JsonHelper.iterate(JsonHelper.getArray(venue, "hours", "timeframes"))) {
                String days = timeframe.optString("days");
                for (JSONObject open : JsonHelper.iterate(JsonHelper.getArray(timeframe, "open"))) {
                    String renderedTime = open.optString("renderedTime");
                    entries.add(new OpeningHours.HumanReadableHours.HourEntry(days, renderedTime));
                    // The days label is attached only to the first open slot of a timeframe and
                    // cleared for the rest, e.g. two slots give (days, first) and ("", second).
                    days = "";
                }
            }
            // isOpen stays null when the key is absent, keeping unknown distinct from closed.
            Boolean isOpen = hoursObj.has("isOpen") ? hoursObj.optBoolean("isOpen") : null;
            hours = new OpeningHours.HumanReadableHours(isOpen, entries);
        }
        ApiError apiError = null;
        JSONObject priceObj = venue.optJSONObject("price");
        // An explicit price object is preferred; the attribute groups are searched only when it is
        // missing.
        if (priceObj != null) {
            int tier = priceObj.optInt("tier");
            String currency = priceObj.optString("currency");
            String message = priceObj.optString("message");
            // The ApiError here carries the tier and the currency.
            apiError = new ApiError(tier, currency);
        } else {
            JSONArray groupsArray = JsonHelper.getArray(venue, "attributes", "groups");
            for (JSONObject group : JsonHelper.iterate(groupsArray)) {
                // Only the first item of the first price group with a non-empty items array
                // counts; the loop stops there.
                if ("price".equals(group.optString("type", "")) && group.has("items")) {
                    JSONArray items = group.optJSONArray("items");
                    if (items != null && items.length() > 0) {
                        JSONObject item = items.optJSONObject(0);
                        int tier = item.optInt("priceTier");
                        // The currency is the first character of displayValue, so a value that
                        // starts with a currency sign yields that sign.
                        String displayValue = item.optString("displayValue");
                        String currency = displayValue.isEmpty() ? "" : displayValue.substring(0, 1);
                        apiError = new ApiError(tier, currency);
                        break;
                    }
                }
            }
        }
        List<ImageCropTransform> photos = new ArrayList<>();
        JSONArray groups = JsonHelper.getArray(venue, "photos", "groups");
        // All photos across all groups are kept in order, skipping items that lack prefix or
        // suffix.
        for (JSONObject group : JsonHelper.iterate(groups)) {
            for (JSONObject item : JsonHelper.iterate(JsonHelper.getArray(group, "items"))) {
                if (item != null) {
                    String prefix = item.optString("prefix", null);
                    String suffix = item.optString("suffix", null);
                    if (prefix != null && suffix != null) {
                        photos.add(new ImageCropTransform(prefix, suffix));
                    }
                }
            }
        }
        JSONObject bestPhotoJson = venue.optJSONObject("bestPhoto");
        ImageCropTransform bestPhoto = parsePhoto(bestPhotoJson);
        // The dedicated bestPhoto wins; otherwise the first gallery photo stands in, and with no
        // photos the value stays null.
        if (bestPhoto == null && !photos.isEmpty()) {
            bestPhoto = photos.get(0);
        }
        // The venue's own website comes from url, separate from the canonicalUrl read earlier.
        String website = venue.optString("url", null);
        return new FoursquareVenue(id, index, url, geometry, distance, name, address, addressFull,
                phone, email, website, primaryCategory, iconUrl, categories, bestPhoto, photos,
                description, rating, tips, hours, apiError);
    }

    /**
     * Holds the parsed location block: the coordinates plus the street, city and joined formatted
     * address read by parseVenue.
     */
    public static final class VenueAddress {

        public final GeoPoint3 location;

        public String address;

        public String city;

        public String formattedAddress;

        public VenueAddress(GeoPoint3 location, String address,
                            String city,
                            String formattedAddress) {
            this.location = location;
            this.address = address;
            this.city = city;
            this.formattedAddress = formattedAddress;
        }
    }

    /**
     * One search variant: buildUrl produces the request URL for a locale, and parseResults turns
     * the response body into venues, using the user's location for distances.
     */
    public interface VenueRequest {

        String buildUrl(String locale);

        List<FoursquareVenue> parseResults(GeoPoint3 userLocation, JSONObject root);
    }

    /**
     * Logs HTTP 403 as a reached Foursquare limit; the handler returns false for every status, 403
     * included.
     */
    public final class VenueCallback extends HttpErrorHandler {
        @Override
        public boolean onHttpError(int statusCode) {
            final boolean result;
            if (statusCode == 403) {
                logger.error(new RuntimeException("Foursquare limit reached"));
                result = false;
            } else {
                result = false;
            }
            return result;
        }
    }
}
