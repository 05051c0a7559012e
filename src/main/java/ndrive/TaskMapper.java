/*
 * One Mapper class serves five unrelated transformations, chosen by caseIndex, each reading the
 * two captured objects as different types. Case 0 merges online place details into a new
 * OnlinePoi, and case 1 turns a hazard's entries into a flat-mapped stream. Case 2 requests place
 * details by id, and case 3 builds a DownloadPlan by resolving each package URL. Every other index
 * posts a JSON body. Captures are cast inside apply, so a mismatch between index and captures
 * fails with ClassCastException only when apply runs.
 */
package ndrive;

import com.sysator.libmi9.liblicensing.objects.DownloadPackage;
import com.sysator.libmi9.liblicensing.objects.DownloadUrl;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class TaskMapper implements Mapper {
    public final Object capturedB;
    public final Object capturedC;

    /**
     * 0 to 3 select explicit branches; every other value, including negatives, falls to the
     * default POST branch.
     */
    public final int caseIndex;

    @Override
    public final Object apply(Object p1) throws IOException {
        switch (caseIndex) {
            case 0: {
                GeoPoint2 geoPoint = (GeoPoint2) this.capturedC;
                OnlinePoisDetailsResult onlineResult = (OnlinePoisDetailsResult) p1;
                // When the ids differ, the original geoPoint is returned unchanged, and none of
                // the merge below runs.
                if (SharedHelpers.equalObjects(onlineResult.getId(), geoPoint.getId())) {
                    // Merge the online details into a new place when the ids match
                    String thumbnailUrl = onlineResult.getThumbnailUrl();
                    Thumbnail thumbnail = thumbnailUrl != null ? new Thumbnail(new ImageUrl(thumbnailUrl)) : null;
                    Iterable pictureUrls = onlineResult.getPictures();
                    // The initial capacity comes from sizeOrDefault, with 10 as the fallback.
                    ArrayList pictures = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(pictureUrls, 10));
                    for (String pictureUrl : (Iterable<String>) pictureUrls) {
                        pictures.add(new ImageUrl(pictureUrl));
                    }
                    GeoPoint3 location = new GeoPoint3(onlineResult.getCoordinates().getLatitude(),
                            onlineResult.getCoordinates().getLongitude());
                    // The alternate location exists only when both alternate coordinates are
                    // non-null; latitude comes first, as for the main location.
                    GeoPoint3 altLocation = onlineResult.getCoordinates().getAltLongitude() != null
                            && onlineResult.getCoordinates().getAltLatitude() != null
                            ? new GeoPoint3(onlineResult.getCoordinates().getAltLatitude().floatValue(),
                                    onlineResult.getCoordinates().getAltLongitude().floatValue())
                            : null;
                    Number priceLevelValue = onlineResult.getPriceLevel();
                    PriceLevel priceLevel;
                    if (priceLevelValue != null) {
                        int level = priceLevelValue.intValue();
                        // The currency symbol comes from the device's default locale, not from the
                        // place, so the same level shows "$" on a device set to Locale.US.
                        Currency currency = Currency.getInstance(Locale.getDefault());
                        priceLevel = new PriceLevel(level, currency.getSymbol());
                    } else {
                        priceLevel = null;
                    }
                    String timeZone = onlineResult.getTimeZone();
                    // A missing time zone falls back to the device's default zone id. The daily
                    // hours are passed Sunday first.
                    OpeningHours openingHours = AppUtils.buildOpeningHours(
                            timeZone == null ? TimeZone.getDefault().getID() : timeZone,
                            onlineResult.getSundayHours(),
                            onlineResult.getMondayHours(),
                            onlineResult.getTuesdayHours(),
                            onlineResult.getWednesdayHours(),
                            onlineResult.getThursdayHours(),
                            onlineResult.getFridayHours(),
                            onlineResult.getSaturdayHours());
                    List<String> cuisineTypes = onlineResult.getCuisineTypes();
                    // Null cuisine and payment lists become the shared empty list, so the
                    // OnlinePoi never holds null for them.
                    List cuisineTypesOrEmpty = cuisineTypes == null ? EmptyLists.INSTANCE : cuisineTypes;
                    List<String> paymentOptions = onlineResult.getPaymentOptions();
                    List paymentOptionsOrEmpty = paymentOptions == null ? EmptyLists.INSTANCE : paymentOptions;
                    geoPoint = new OnlinePoi(onlineResult.getId(), ScheduleProvider.ONLINE_POIS, location, altLocation,
                            geoPoint.rating, onlineResult.getTitle(), geoPoint.getAddress(),
                            onlineResult.getAddress(), onlineResult.getDescription(), null,
                            onlineResult.getPhones(), onlineResult.getWebsites(), onlineResult.getEmails(), pictures,
                            null, null, null, thumbnail, null, null, null, null, null, null,
                            onlineResult.getId(), 14, geoPoint.getSecondaryAddress(), false, openingHours,
                            geoPoint.getGoogleId(), GeoPoint2.PlaceType.ONLINE_PLACE, priceLevel,
                            cuisineTypesOrEmpty, paymentOptionsOrEmpty, false, null, 301842944, 24);
                }
                return geoPoint;
            }
            case 1: {
                AlertManager alertManager = (AlertManager) this.capturedB;
                AlertContext alertContext = (AlertContext) this.capturedC;
                Hazard hazard = (Hazard) p1;
                Observable source = Observable.from(hazard.getEntries());
                HazardOperator operator = new HazardOperator(hazard, 3);
                return new OperatorStream<>(source, operator)
                        .flatMap(new HazardMapper(alertManager, alertContext, hazard, 0));
            }
            case 2: {
                PlaceRepository repo = (PlaceRepository) this.capturedB;
                final String placeId = (String) this.capturedC;
                CachedUser cachedUser = (CachedUser) p1;
                // Only PlaceDetails-typed emissions of the request for the captured id pass
                // through to the wrapped stream.
                Observable details = repo.client.request(placeId).asStream().ofType(PlaceDetails.class);
                return new WrappedStream<>(details);
            }
            case 3: {
                final DownloadResolver manager = (DownloadResolver) this.capturedB;
                final ProductOffer productOffer = (ProductOffer) this.capturedC;
                DownloadPackage dp = (DownloadPackage) p1;
                Iterable urls = dp.urls;
                ArrayList<DownloadEntry> list = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(urls, 10));
                for (DownloadUrl url : (Iterable<DownloadUrl>) urls) {
                    String fileOrUrl = null;
                    // Bundled offers resolve locally: the bundle store is tried first, then the
                    // expansion store. If neither is available, an error is reported and the entry
                    // keeps a null location.
                    if (productOffer.isBundled()) {
                        if (manager.bundleStore.isAvailable()) {
                            fileOrUrl = manager.bundleStore.resolvePath(url.path);
                        } else if (manager.expansionStore.isAvailable()) {
                            fileOrUrl = manager.expansionStore.resolvePath(url.path);
                        } else {
                            manager.errorReporter.report(new RuntimeException(
                                MessageFormatter.append("Trying to load from a bundle in a non bundle build", url.path)));
                        }
                    } else {
                        // Example: base "B" and path "p" give "B/p"; Locale.ENGLISH keeps
                        // formatting independent of the device locale.
                        fileOrUrl = String.format(Locale.ENGLISH, "%s/%s", manager.serverConfig.getBaseUrl(), url.path);
                    }
                    list.add(new DownloadEntry(
                        url,
                        fileOrUrl,
                        url.path));
                }

                return new DownloadPlan(
                    productOffer.offerId,
                    list);
            }
            default: {
                JsonPoster manager4 = (JsonPoster) this.capturedB;
                final JSONObject body = (JSONObject) this.capturedC;
                CachedUser cachedUser = (CachedUser) p1;
                // The POST body is the captured JSONObject; the CachedUser argument is read but
                // not used.
                return manager4.client.post(body);
            }
        }

    }

    public TaskMapper(Object capture0, Object capture1, int capture2) {
        caseIndex = capture2;
        capturedB = capture0;
        capturedC = capture1;
    }
}
