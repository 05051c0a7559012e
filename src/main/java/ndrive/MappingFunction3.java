/*
 * Groups several small functions in one class, with the kind chosen at construction picking the
 * behavior inside each interface method. apply converts responses or state into results, isNotTrue
 * tests a value, apply2 supplies a replacement value and combine merges two inputs. The same kind
 * number means different things in different methods, and kinds a method does not list fall into
 * its last branch. Instances hold no state beyond kind, so the constants can be shared.
 */
package ndrive;

import androidx.core.util.Pair;
import com.sysator.common.services.advertisement.NBanner;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class MappingFunction3 implements Transformer, Condition, Combiner, Mapper {
    public static final MappingFunction3 REVIEWS;
    public static final MappingFunction3 BANNER_SOURCE;
    public static final MappingFunction3 SEARCH_RESULT;
    public static final MappingFunction3 SCHEDULE_ENTRIES;
    public static final MappingFunction3 PAYMENT_SPLIT;
    public static final MappingFunction3 OFFER_STATUS;
    public static final MappingFunction3 DRIVE_ROUTE;
    public static final MappingFunction3 TRAFFIC_WARNING;
    public static final MappingFunction3 LOCATION_CONVERTER;
    public static final MappingFunction3 PRICE_PAIR;
    public static final MappingFunction3 SPEED_LIMIT;
    public static final MappingFunction3 SECONDARY_REVIEWS;
    public static final MappingFunction3 SECONDARY_BANNER;
    public static final MappingFunction3 SECONDARY_SEARCH;
    public static final MappingFunction3 SECONDARY_SCHEDULE;
    public static final MappingFunction3 SECONDARY_PAYMENT;
    public static final MappingFunction3 SECONDARY_OFFER;
    /**
     * OFFER_STATUS (kind 5: true for a false Boolean) under the name the route planner presenter
     * takes its destroy signal from the lifecycle's alive flag by.
     */
    public static final MappingFunction3 INSTANCE;
    /**
     * Selects the branch in every method; it is set once in the constructor and never changed.
     */
    public final int kind;

    @Override
    public Object apply(Object input) {
        int i = this.kind;
        if (i == 0) {
            JSONObject response = (JSONObject) input;
            ArrayList reviews = new ArrayList();
            // A response without a reviews key yields an empty list rather than null.
            if (response.has("reviews")) {
                for (JSONObject review : JsonUtils.toObjectList(JsonUtils.getArray(response, "reviews"))) {
                    String text = review.optString("text", "");
                    String url = review.optString("url", null);
                    String timeCreated = review.optString("time_created", "");
                    review.optString("rating", null);
                    Date date;
                    // Times are read as "yyyy-MM-dd HH:mm:ss" in the PST zone. An empty or
                    // unparsable time_created leaves the date null but keeps the review.
                    if (MiscUtils.isNotEmpty(timeCreated)) {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("PST"));
                        date = null;
                        try {
                            date = format.parse(timeCreated);
                        } catch (ParseException ignored) {
                            // an unparsable date is left null
                        }
                    } else {
                        date = null;
                    }
                    JSONObject user = review.optJSONObject("user");
                    // Reviews without a user object are dropped entirely, and every kept review is
                    // tagged with ReviewProvider.YELP.
                    if (user != null) {
                        String userName = user.optString("name", null);
                        String imageUrl = JsonUtils.optStringOrNull(user, "image_url");
                        reviews.add(new Review(ScheduleProvider.YELP, url, userName, date, text, imageUrl));
                    }
                }
            }
            return reviews;
        }
        if (i == 1) {
            NBanner.VisibilitySource visibilitySource = (NBanner.VisibilitySource) ((Optional2) input).orNull();
            Observable2 visible;
            // An absent source, or one with no visibility stream, falls back to a constant false
            // stream.
            if (visibilitySource != null) {
                visible = visibilitySource.observeVisible();
                if (visible != null) {
                    return visible;
                }
            }
            return Observable2.just(Boolean.FALSE);
        } else if (i == 2) {
            return ((RouteObserverState) input).getReroutingRecommended();
        } else if (i == 3) {
            // Items are first copied into a list, and each is then turned into a PoisStats from
            // its id, info and time fields; CollectionUtils2.sizeOrDefault supplies the initial
            // capacities.
            JsonArray items = ((Response) input).getBody();
            ArrayList wrappers = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
            for (JsonObjectWrapper json : (Iterable<JsonObjectWrapper>) (Iterable) items) {
                wrappers.add(json);
            }
            ArrayList stats = new ArrayList(CollectionUtils2.sizeOrDefault(wrappers, 10));
            for (JsonObjectWrapper jsonObjectWrapper : (ArrayList<JsonObjectWrapper>) wrappers) {
                stats.add(new PoiStatsProvider.PoisStats(jsonObjectWrapper.getString("id"), jsonObjectWrapper.getString("info"), jsonObjectWrapper.getInteger("time")));
            }
            return stats;
        } else if (kind == 4) {
            // The input's first and second values are cast to Long, so each must be a Long or
            // null.
            return new SunTimes.SunriseInfo((Long) ((kotlin.Pair) input).getFirst(), (Long) ((kotlin.Pair) input).getSecond());
        } else {
            // Every kind above 4 lands here and wraps the response items in a MediaIndex.
            Response response = (Response) input;
            return new MediaIndex(
                    response.getBody()
            );
        }
    }

    /**
     * Returns the negation of a boolean taken from the input, except for kind 2, which returns
     * true directly when the offer is INSTALLED or UPDATE_AVAILABLE and false otherwise.
     */
    @Override
    public boolean test(Object obj) {
        boolean value;
        switch (this.kind) {
            case 2:
                final ProductOffer productOffer = (ProductOffer)obj;
                final boolean installed = productOffer.getStatus() == ProductOffer.OfferStatus.INSTALLED || productOffer.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE;
                if (installed) {
                    return true;
                }
                return false;
            case 4:
                final Response response = (Response)obj;
                // The response is parsed on every test, and successful is read only after parsing.
                response.parse();
                value = response.finished;
                break;
            case 8:
                // guess: over the recents (TaskCallable kind 1) LOCATION_CONVERTER keeps the entries that have a position.
                if (obj instanceof HistoryEntry) {
                    return ((HistoryEntry) obj).position != null;
                }
            default:
                // Other kinds unbox the input directly, so a null input throws
                // NullPointerException.
                value = (boolean)obj;
                break;
        }
        return !value;
    }

    @Override
    public Object apply2(Object value) {
        // Kinds 0 and 1 ignore the value; kinds without a case, such as 2, 3 or 4, all yield
        // Unit.INSTANCE.
        switch (kind) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Boolean.TRUE;
            case 5:
                return !(Boolean) value;
            case 6:
                return ((ValueHolder) value).value;
            case 8:
                return (Boolean) value;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public Object combine(Object mode, Object lastLocation) {
        // Every kind except 3 simply pairs the UiState with the Boolean in a ValuePair.
        if (kind != 3) {
            return new Pair((UiState) mode, (Boolean) lastLocation);
        }
        final GeoPoint3 lastMobileLocation = (GeoPoint3) mode;
        final GeoPoint3 newLocation = (GeoPoint3) lastLocation;
        // With no kept location, the new one is taken. After that, the kept point is replaced only
        // when MiscUtils.distanceMeters reports 25000 or more, so a point 10000 away is ignored
        // and the old one is returned.
        if (lastMobileLocation == null) {
            return newLocation;
        }

        if (MiscUtils.distanceMeters(lastMobileLocation, newLocation) >= 25000f)
            return newLocation;
        return lastMobileLocation;
    }

    public MappingFunction3(int i) {
        this.kind = i;
    }

    static {
        // Each SECONDARY constant repeats the kind of an earlier one, so SECONDARY_REVIEWS behaves
        // exactly like REVIEWS, and so on through kind 5.
        REVIEWS = new MappingFunction3(0);
        BANNER_SOURCE = new MappingFunction3(1);
        SEARCH_RESULT = new MappingFunction3(2);
        SCHEDULE_ENTRIES = new MappingFunction3(3);
        PAYMENT_SPLIT = new MappingFunction3(4);
        OFFER_STATUS = new MappingFunction3(5);
        DRIVE_ROUTE = new MappingFunction3(6);
        TRAFFIC_WARNING = new MappingFunction3(7);
        LOCATION_CONVERTER = new MappingFunction3(8);
        PRICE_PAIR = new MappingFunction3(9);
        SPEED_LIMIT = new MappingFunction3(10);
        SECONDARY_REVIEWS = new MappingFunction3(0);
        SECONDARY_BANNER = new MappingFunction3(1);
        SECONDARY_SEARCH = new MappingFunction3(2);
        SECONDARY_SCHEDULE = new MappingFunction3(3);
        SECONDARY_PAYMENT = new MappingFunction3(4);
        SECONDARY_OFFER = new MappingFunction3(5);
        INSTANCE = OFFER_STATUS;

    }
}
