/*
 * Runs a place search through the platform Geocoder and turns each usable Address into a
 * GeocoderResult. search checks the query text and a reference location, fetches addresses through
 * getFromLocationNameWithRetry, and then drops entries that lack coordinates, lack a title or lie
 * beyond searchRadius. It emits the results one by one as an Observable2. Failures
 * before or during the lookup come back as error observables rather than being thrown. The
 * provider never pages: isEmpty always returns true and hasMore always returns false, and isReady
 * only reports the constructor flag.
 */
package ndrive;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GeocoderSearchProvider extends BasePager implements AddressSearch {
    /**
     * Returned as-is by isReady; nothing else in this class reads it.
     */
    public final boolean enabled;

    public GeocoderSearchProvider(boolean enabled) {
        this.enabled = enabled;
    }

    public final Observable2<GeoPoint2> search(SearchQuery search, GeoPoint3 desiredLocation) {
        if (TextUtils.isEmpty(search.filter)) {
            return Observable2.error(new RuntimeException(StringFormat.concat("g8", " Error during search: Search query filter is null")));
        }

        if (desiredLocation == null) {
            // An explicit location wins, and the query's searchCenter is only the fallback. The
            // chosen point is used for distances and for the radius filter.
            desiredLocation = search.searchCenter;
        }

        if (desiredLocation == null) {
            return Observable2.error(new RuntimeException(StringFormat.concat("g8", " Error during search: Location is null")));
        }

        // Defaults to 5 results when maxResults is unset and allows one retry, so at most two
        // geocoder calls are made. A null list (no match, or no geocoder backend, as the platform
        // documents it) yields an empty result, as an empty list does.
        List<Address> addresses = getFromLocationNameWithRetry(search.filter, search.maxResults == null ? 5 : search.maxResults, 1);
        if (addresses == null) {
            addresses = new ArrayList<>();
        }

        List<GeocoderResult> results = new ArrayList<>();

        for (Address address : addresses) {
            // Any exception while reading one address drops only that address, and the remaining
            // ones are still processed.
            try {
                if (address.hasLatitude() && address.hasLongitude()) {
                    // Compute address info
                    String title = address.getAddressLine(0);
                    if (title == null) {
                        title = address.getFeatureName();
                        if (title == null) {
                            title = address.getThoroughfare();
                        }
                    }

                    if (TextUtils.isEmpty(title)) {
                        continue;
                    }

                    GeoPoint3 location = new GeoPoint3(address.getLongitude(), address.getLatitude());
                    // The distance from the reference point is stored in the result and also used
                    // for the radius test.
                    float distance = MiscUtils.distanceMeters(desiredLocation, location);

                    // With no radius set, every address that has coordinates and a title is kept,
                    // however far away it is.
                    if (search.getSearchRadius() != null) {
                        if (distance > search.getSearchRadius()) {
                            continue;
                        }
                    }

                    StringBuilder fullAddress = new StringBuilder();

                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        if (i > 0) {
                            fullAddress.append(", ");
                        }
                        fullAddress.append(address.getAddressLine(i));
                    }

                    String addressString = fullAddress.toString();
                    String website = address.getUrl();
                    String phone = address.getPhone();

                    // The id is the address hashCode as a decimal string, so two results may share
                    // an id.
                    results.add(new GeocoderResult(Integer.valueOf(address.hashCode()).toString(), location, distance, title, addressString, website, phone));
                }
            } catch (Exception ignored) {
            }
        }

        return Observable2.fromIterable(results);
    }

    /**
     * On IOException it sleeps 250 ms and calls itself with numRetries - 1, so numRetries = 1
     * gives two attempts in total. Any other exception, or an IOException with no retries left,
     * returns null. Everything runs on the calling thread, which blocks during the lookup and the
     * pause.
     */
    public final List<Address> getFromLocationNameWithRetry(String query, int maxResults, int numRetries) {
        try {
            Geocoder geocoder = new Geocoder(AppContextHolder.context, Locale.getDefault());
            return geocoder.getFromLocationName(query, maxResults);
        } catch (IOException exc) {
            if (numRetries > 0) {
                try {
                    // An interrupt during the pause is swallowed, and the retry goes ahead at
                    // once.
                    Thread.sleep(250);
                } catch (InterruptedException ignored) {
                }

                return getFromLocationNameWithRetry(query, maxResults, numRetries - 1);
            }

            return null;
        } catch (Exception exc) {
            return null;
        }
    }

    @Override
    public final ScheduleProvider providerType() {
        return ScheduleProvider.ANDROID_GEOCODER;
    }

    @Override
    public final boolean isReady() {
        return this.enabled;
    }

    @Override
    public final boolean accepts(GeoPoint2.PlaceType type) {
        return type == GeoPoint2.PlaceType.PLACE;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    /** A first page and a query are the same search; the provider never pages, so no page follows a result. */
    @Override
    public final Observable2<GeoPoint2> fetch(SearchQuery query, GeoPoint3 location) {
        return search(query, location);
    }

    @Override
    public final Observable2<GeoPoint2> loadFirst(SearchQuery query, GeoPoint3 location) {
        return search(query, location);
    }

    @Override
    public final Observable2<GeoPoint2> loadNext(GeoPoint2 place, GeoPoint3 location) {
        return Observable2.empty();
    }
}
