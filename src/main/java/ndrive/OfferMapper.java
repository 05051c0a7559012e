/*
 * Mapper whose behaviour depends on how it was built. The four-argument apply always treats source
 * as a StoreOfferDetailsPresenter and extra as a ValuePair, and combines them into an
 * OfferDetailsModel. apply2 switches on type: type 0 fills a venue-search URL template, and any
 * other type turns an IndexedItem's JSON data into a HistoryEntry, with distance and bearing from
 * an optional search context.
 */
package ndrive;

import androidx.core.util.Pair;
import android.location.Location;
import android.text.TextUtils;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfferMapper implements Transformer, io.reactivex.rxjava3.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Only apply2 reads type. apply ignores it.
     */
    public final int type;
    public final Object source;
    public final Object extra;

    @Override
    public final Object apply(Object enabledArg, Object statusArg, Object activationArg, Object setArg) {
        StoreOfferDetailsPresenter source = (StoreOfferDetailsPresenter) this.source;
        Pair pair = (Pair) this.extra;
        Boolean enabled = (Boolean) enabledArg;
        PlaybackInfo status = (PlaybackInfo) statusArg;
        DownloadStatus activationTypes = (DownloadStatus) activationArg;
        Set s = (Set) setArg;
        Logger2 logger = StoreOfferDetailsPresenter.LOGGER;
        // pair.first is the offer and may be null. pair.second is a Boolean used for the o flag
        // below.
        CombinedOffer offer = (CombinedOffer) pair.first;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Without an offer or a store offer, all three preview groups stay empty.
        if (offer != null && offer.storeOffer != null) {
            if (!offer.storeOffer.previews.isEmpty()) {
                Iterator iterator = offer.storeOffer.previews.iterator();
                while (iterator.hasNext()) {
                    Preview preview = (Preview) iterator.next();
                    PreviewItem item = new PreviewItem(preview.name, preview.url, preview.thumbnailUrl, preview.type);
                    // A type-2 preview starts as NOT_PLAYING and any other type as NOT_PLAYABLE.
                    // The preview that status currently refers to takes the state from status
                    // instead.
                    PlaybackState state = preview.type == 2 ? PlaybackState.NOT_PLAYING : PlaybackState.NOT_PLAYABLE;
                    if (item.equals(status.item)) {
                        state = status.state;
                    }
                    // Type 3 goes to the second list. Type 2 goes to the first list when it has a
                    // uri and to the third list when it does not. Any other type is logged and
                    // left out.
                    if (preview.type == 3) {
                        arrayList2.add(new Pair(item, state));
                    } else if (preview.type == 2) {
                        if (TextUtils.isEmpty(preview.thumbnailUrl)) {
                            arrayList3.add(new Pair(item, state));
                        } else {
                            arrayList.add(new Pair(item, state));
                        }
                    } else {
                        StoreOfferDetailsPresenter.LOGGER.log(new StringBuilder("An UNKNOWN preview type was found in the preview data of the offer ").append(offer.getProductId()).append("! Error!").toString());
                    }
                }
            }
        }
        PreviewGroups groups = new PreviewGroups(arrayList, arrayList2, arrayList3);
        boolean o;
        // o is true only when enabled is true and either pair.second is true or the offer's
        // license state is NOT_SET. With enabled true, second false and no offer, o is false. A
        // null enabled fails on unboxing.
        if (enabled && ((Boolean) pair.second || (offer != null ? offer.getLicenseState() == ProductOffer.OfferStatus.NOT_SET : false))) {
            o = true;
        } else {
            o = false;
        }
        return new OfferDetailsModel(offer, o, groups, activationTypes, s.size() > 0, source.getActivationType(offer));
    }

    @Override
    public final Object apply2(Object i) {
        switch (type) {
            case 0: {
                FoursquareVenueProvider provider = (FoursquareVenueProvider) source;
                String endpoint = (String) extra;
                // The cast assumes baseParams returns a HashMap. The extra endpoint entry fills
                // the {/endpoint} path segment.
                Map<String, Object> params = provider.baseParams(null, (String) i);
                ((HashMap) params).put("endpoint", endpoint);

                // Placeholders in braces are filled from params. The {/…} and {&…} forms follow
                // RFC 6570 path and query-continuation expansion.
                UriTemplate template = new UriTemplate("https://api.foursquare.com/v2/venues{/endpoint}?client_id={client_id}&client_secret={client_secret}&limit={limit}&v={version}&m={mode}&locale={locale}&query={query}{&ll}{&intent}");
                template.withVariables(params);
                return template.expand();
            }

            default: {
                HistoryRepository historyRepository = (HistoryRepository) source;
                GeoPoint3 searchContext = (GeoPoint3) extra;
                IndexedItem indexedItem = (IndexedItem) i;
                List<String> searchFields = HistoryRepository.SEARCH_FIELDS;
                GeoPoint geoPoint = indexedItem.coordinate;
                float longitude = geoPoint.getLongitude();
                float latitude = geoPoint.getLatitude();
                // GeoPoint3 is given longitude first, then latitude.
                GeoPoint3 itemContext = new GeoPoint3(longitude, latitude);

                kotlin.Pair pair;
                // Distance and bearing exist only when a search context is given.
                // Location.distanceBetween puts the distance in metres in slot 0 and the initial
                // bearing in slot 1. Without a context, both stay null.
                if (searchContext == null) {
                    pair = null;
                } else {
                    float[] fArray = new float[2];
                    Location.distanceBetween(searchContext.latitude, searchContext.longitude, latitude, longitude, fArray);
                    pair = new kotlin.Pair<>(fArray[0], fArray[1]);
                }
                Float distance = pair == null ? null : ((Float) pair.getFirst());
                Float bearing = pair == null ? null : ((Float) pair.getSecond());

                String poiId = indexedItem.id;
                // Optional strings default to null. original_id_source uses the one-argument
                // optString, which gives an empty string when the key is missing.
                String originalId = indexedItem.data.optString("original_id", null);
                ScheduleProvider originalIdSource = ScheduleProvider.parse(indexedItem.data.optString("original_id_source"));

                String originalName = indexedItem.data.optString("original_name", null);
                String name = indexedItem.data.optString("name", null);
                String streetName = indexedItem.data.optString("street_name", null);
                String houseNumber = indexedItem.data.optString("house_number", null);
                String parentName = indexedItem.data.optString("parent_name", null);
                String address = indexedItem.data.optString("address", null);
                String detailedAddress = indexedItem.data.optString("detailed_address", null);

                List<String> telephones = JsonUtils.toStringList(indexedItem.data.optJSONArray("telephones"));
                List<String> emails = JsonUtils.toStringList(indexedItem.data.optJSONArray("emails"));
                List<String> websites = JsonUtils.toStringList(indexedItem.data.optJSONArray("websites"));
                String description = indexedItem.data.optString("description", null);
                String iconUrl = indexedItem.data.optString("icon_url", null);
                String detailsSub = indexedItem.data.optString("details_sub", null);
                // A missing last_update gives 0 and a missing is_deleted gives false.
                long lastUpdateTime = indexedItem.data.optLong("last_update", 0L);
                boolean isDeleted = indexedItem.data.optBoolean("is_deleted", false);

                int recentType = 0;
                String recentTypeString = indexedItem.data.optString("type");
                // The type string is matched case-insensitively against each candidate's name. No
                // match leaves 0, which throws and stops the whole mapping.
                int[] recentTypes = ArrayUtils.values(3);
                for (int candidate : recentTypes) {
                    if (TextUtils2.equalsIgnoreCaseNullable(EnumLabels.getTargetTypeName(candidate), recentTypeString)) {
                        recentType = candidate;
                        break;
                    }
                }
                if (recentType == 0) {
                    throw new RuntimeException("Invalid RecentType: " + recentTypeString);
                }

                int poiType = PoiTypes.parseType(indexedItem.data.optString("category"));
                String poiCategory = indexedItem.data.optString("poi_category", null);
                String favoriteTypeS = indexedItem.data.optString("favorite_type", null);

                int favoriteType = 0;
                // favorite_type needs an exact match. Unlike the type above, no match falls back
                // to 1 instead of throwing.
                int[] favoriteTypes = ArrayUtils.values(4);
                for (int candidate : favoriteTypes) {
                    if (SharedHelpers.equalObjects(FavoriteTypes.favoriteTypeName(candidate), favoriteTypeS)) {
                        favoriteType = candidate;
                        break;
                    }
                }
                if (favoriteType == 0) {
                    favoriteType = 1;
                }

                String gasBrand = indexedItem.data.optString("gas_brand", null);
                HistoryEntry entry = new HistoryEntry(poiId, originalId, originalIdSource, originalName, name, streetName, houseNumber, parentName, address, detailedAddress, itemContext, distance, bearing, telephones, emails, websites, description, iconUrl, detailsSub, lastUpdateTime, isDeleted, recentType, poiType, poiCategory, favoriteType, gasBrand);
                return entry;
            }
        }
    }

    public OfferMapper(Object source, Object extra, int type) {
        this.type = type;
        this.source = source;
        this.extra = extra;
    }

    /** The one-value form (new OfferMapper(target, kind)); only kind 9 exists. */
    public OfferMapper(Object target, int type) {
        this(target, null, type);
    }

    /**
     * Kind 9 (the onboarding map selector's offer detection): the licence's offer to the store
     * offer the licence service pairs with it (its token by the offer id), as a one-value stream.
     */
    public final Flowable<AppInfo> apply(Object offer) {
        com.sysator.ui.onboard.OnboardMapSelectorPresenter presenter = (com.sysator.ui.onboard.OnboardMapSelectorPresenter) this.source;
        ProductOffer licensed = (ProductOffer) offer;
        return presenter.licenseService.getToken(licensed.offerId).map((Mapper<CombinedOffer, AppInfo>) token -> token.storeOffer);
    }
}
