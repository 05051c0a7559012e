/*
 * Maps one input value to another in a single Mapper: kind chooses the branch, and target supplies
 * the object that branch works against, so one class serves many call sites. Branches build
 * reactive pipelines (nearby streams, trail reloads, cached POI lines, favourite deletion), filter
 * domain lists (route hazards, offer groups) or parse a store catalogue from JSON text. Both
 * target and the input must have the types the chosen branch casts them to, or a
 * ClassCastException is thrown. No state is kept between calls beyond the two final fields.
 */
package ndrive;

import androidx.core.util.Pair;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferTransform implements Mapper {
    /**
     * Selects the branch in apply; any value outside 0 to 6 falls through to the offer-group
     * filter.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; its runtime type has to agree with kind.
     */
    public final Object target;

    public OfferTransform(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object apply(Object object) throws JSONException {
        switch (this.kind) {
            case 0: {
                AutomotiveNearbyFragment automotiveNearbyFragment = (AutomotiveNearbyFragment) this.target;
                UnitValue unitValue = (UnitValue) object;
                int tabIndex = AutomotiveNearbyFragment.DEFAULT_TAB_INDEX;
                FragmentCallback fragmentCallback = new FragmentCallback(automotiveNearbyFragment, 0);
                int initialBufferSize = Observable.BUFFER_SIZE;
                Observable stream = new CallbackObservable<>(fragmentCallback);
                DelegatingHandler delegatingHandler = new DelegatingHandler(automotiveNearbyFragment, 0);
                int bufferSize = Observable.BUFFER_SIZE;
                // Each event from the fragment callback stream is expanded through the delegating
                // handler, and both capacity arguments take EventStream.BUFFER_SIZE.
                return stream.flatMap(delegatingHandler, false, bufferSize, bufferSize);
            }
            case 1: {
                FavouritesViewModel favouritesViewModel = (FavouritesViewModel) this.target;
                Iterable hazards = (List) object;
                ArrayList unknownHazards = new ArrayList<>();
                // The first pass keeps only hazards whose name matches no cached hazard, scanning
                // the cache linearly for each one; an empty cache lets every hazard through. E.g.
                // a cache holding "A" and input [A, B] leaves [B].
                for (Object item : hazards) {
                    RouteHazard routeHazard = (RouteHazard) item;
                    LinkedHashMap cache = favouritesViewModel.cache;
                    // Skip hazards whose name is already present in the cache
                    boolean cached = false;
                    if (!cache.isEmpty()) {
                        Iterator iterator = cache.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (SharedHelpers.equalObjects(
                                    ((RouteHazard) ((Map.Entry) iterator.next()).getValue()).getName(),
                                    routeHazard.getName())) {
                                cached = true;
                                break;
                            }
                        }
                    }
                    if (!cached) {
                        unknownHazards.add(item);
                    }
                }
                ArrayList result = new ArrayList<>();
                for (Object item : unknownHazards) {
                    RouteHazard routeHazard = (RouteHazard) item;
                    Collection collection = routeHazard.getSegments();
                    // The second pass drops hazards with null or empty segments and those whose
                    // kind has no key mapping in the view model.
                    if (collection != null && !collection.isEmpty()
                            && favouritesViewModel.eventTypeToKey(routeHazard.getKind()) != null) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 2: {
                TrailManager trailManager = (TrailManager) this.target;
                Map.Entry entry = (Map.Entry) object;
                String key = (String) entry.getKey();
                Pair value = (Pair) entry.getValue();
                TrailEntry trailEntry = (TrailEntry) value.first;
                TrailHandle trailHandle = (TrailHandle) value.second;
                DestroyRunnable destroyRunnable = new DestroyRunnable(trailHandle, trailEntry, 0);
                // The destroy step for the old handle and entry comes first, and the loader for
                // the same key is chained after it with andThen.
                return new SingleWrapper(destroyRunnable).andThen(new TrailLoader(trailManager, key));
            }
            case 3: {
                FavoritesRepository favoritesRepository = (FavoritesRepository) this.target;
                FavoritePlace favoritePlace = (FavoritePlace) object;
                // The delete by id comes first, and the observe step is chained after it; the
                // observed item is a copy carrying the same name, location and address, with its
                // final flag set to false.
                return favoritesRepository.database.delete(favoritePlace.id)
                        .andThen(favoritesRepository.insert(new FavoritePlace(favoritePlace,
                                favoritePlace.name, favoritePlace.location, favoritePlace.address, false)));
            }
            case 4: {
                JSONObject jSONObject = (JSONObject) this.target;
                String url = (String) object;
                RequestBuilder requestBuilder = new RequestBuilder(url);
                // The JSON body text is stored in the method field as given, and the request is
                // marked priority 2 and cached.
                requestBuilder.method = jSONObject.toString();
                requestBuilder.priority = 2;
                requestBuilder.cached = true;
                return requestBuilder;
            }
            case 5: {
                AdsPoisLineController adsPoisLineController = (AdsPoisLineController) this.target;
                String string2 = (String) object;
                RemoteDataSource remoteDataSource = adsPoisLineController.displayProvider.getAccountService();
                RequestBuilder requestBuilder = new RequestBuilder(string2);
                // The download target path is built by the controller's buildCacheKey from the
                // same URL string.
                requestBuilder.outputFile = new File(adsPoisLineController.buildCacheKey(string2));
                ResultStream response = remoteDataSource.observe(requestBuilder);
                LineKeyMapper lineKeyMapper = new LineKeyMapper(adsPoisLineController, string2);
                // A null flowable from the data source fails here with NullPointerException before
                // any mapping is built.
                Objects.requireNonNull(response);
                MappedFlowable mapped = new MappedFlowable<>(response, lineKeyMapper);
                // Each emitted value goes through LineKeyMapper with the controller and URL, and
                // the result is wrapped as a single subscribed on ComputeScheduler.DEFAULT.
                return new FlowableWrapper<>(mapped).asSingle().subscribeOn(ComputeScheduler.DEFAULT);
            }
            case 6: {
                CategoryRepository categoryRepository = (CategoryRepository) this.target;
                String body = (String) object;
                // Invalid JSON text throws JSONException out of apply; the optional sections below
                // fall back to null or empty iterables.
                JSONObject json = new JSONObject(body);
                JSONObject promotions = json.optJSONObject("promotions");
                Iterable<JSONObject> promotionItems =
                        JsonUtils.toObjectList(promotions != null ? promotions.optJSONArray("items") : null);
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(promotionItems, 10));
                // Map capacity comes from the item count (10 when the count isn't known) but never
                // goes under 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap iconsByOffer = new LinkedHashMap<>(initialCapacity);
                // Items lacking product_offer_id are stored under -1; a later item with the same
                // id overwrites the earlier icon but keeps the first position.
                for (JSONObject item : promotionItems) {
                    iconsByOffer.put(item.optLong("product_offer_id", -1L), item.optString("icon"));
                }
                AbstractMap validIcons = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) iconsByOffer.entrySet()) {
                    // Only positive ids survive, so the -1 placeholder never reaches the category
                    // parser. E.g. items {5,"a"}, {no id,"b"}, {5,"c"} give {5:"c"}.
                    if (((Number) entry.getKey()).longValue() > 0L) {
                        validIcons.put(entry.getKey(), entry.getValue());
                    }
                }
                List<CategoryGroup> categories = categoryRepository.parseCategories(json.optJSONArray("categories"), validIcons);
                // The offer ids found in the parsed categories decide which promotion and menu
                // items are kept below.
                Set<Long> offerIds = categoryRepository.collectIds(categories);
                List banners;
                if (promotions != null) {
                    int cardCount = promotions.optInt("card_count");
                    Iterable<JSONObject> items = JsonUtils.toObjectList(promotions.optJSONArray("items"));
                    ArrayList matching = new ArrayList<>();
                    for (JSONObject item : items) {
                        // Promotion items whose offer id is absent from the categories are
                        // skipped; card_count defaults to 0 when missing and limits how many
                        // matching items are taken, in document order.
                        if (offerIds.contains(item.optLong("product_offer_id", -1L))) {
                            matching.add(item);
                        }
                    }
                    Iterable limited = ListUtils.take(matching, cardCount);
                    ArrayList bannerPairs = new ArrayList<>();
                    for (JSONObject item : (Iterable<JSONObject>) limited) {
                        long offerId = item.getLong("product_offer_id");
                        String banner = JsonUtils.readString(item, "banner");
                        Pair pair;
                        // Only items with non-empty banner text produce an (offer id, banner)
                        // pair, and they drop out after the count limit is applied, so fewer than
                        // card_count banners can result.
                        if (banner.length() > 0) {
                            Long boxedId = offerId;
                            pair = new Pair<>(boxedId, banner);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            bannerPairs.add(pair);
                        }
                    }
                    banners = ListUtils.toMutableList(bannerPairs);
                    // Banner order is shuffled on every parse, so it can differ between calls for
                    // the same body.
                    Collections.shuffle(banners);
                } else {
                    // Without a promotions object the banners field is the shared EMPTY list.
                    banners = EmptyLists.INSTANCE;
                }
                JSONObject menuOffers = json.optJSONObject("menu_offers");
                List menuOfferIds;
                if (menuOffers != null) {
                    int cardCount = menuOffers.optInt("card_count");
                    Iterable<JSONObject> items = JsonUtils.toObjectList(menuOffers.optJSONArray("items"));
                    ArrayList matching = new ArrayList<>();
                    for (JSONObject item : items) {
                        if (offerIds.contains(item.optLong("product_offer_id", -1L))) {
                            matching.add(item);
                        }
                    }
                    Iterable limited = ListUtils.take(matching, cardCount);
                    // Menu offers use the same id filter and card_count limit, but only the offer
                    // ids are kept, in document order and without shuffling.
                    ArrayList ids = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(limited, 10));
                    menuOfferIds = ids;
                    for (JSONObject item : (Iterable<JSONObject>) limited) {
                        ids.add(Long.valueOf(item.getLong("product_offer_id")));
                    }
                } else {
                    menuOfferIds = EmptyLists.INSTANCE;
                }
                // The final false flag is passed as-is for every catalogue built here.
                return new StoreApi.StoreCatalog(categories, banners, menuOfferIds, false);
            }
            default: {
                Iterable groups = (List) object;
                ArrayList result = new ArrayList<>();
                for (OfferGroup offerGroup : (Iterable<OfferGroup>) groups) {
                    Iterable offers = offerGroup.offers;
                    ArrayList keptOffers = new ArrayList<>();
                    for (Object item : offers) {
                        CombinedOffer combinedOffer = (CombinedOffer) item;
                        // Drops offers whose store status is 8 and that also have a licensing
                        // offer; all others keep their original order.
                        if (!(combinedOffer.storeOffer.type == 8 && combinedOffer.hasLicensingOffer())) {
                            keptOffers.add(item);
                        }
                    }
                    OfferGroup filteredGroup;
                    // A group is removed only when it has no remaining offers and no products; a
                    // surviving group is rebuilt with its category, its products and the filtered
                    // offers. E.g. a group with no products and one licensed status-8 offer
                    // disappears.
                    if (keptOffers.isEmpty() && offerGroup.products.isEmpty()) {
                        filteredGroup = null;
                    } else {
                        filteredGroup = new OfferGroup(offerGroup.category, offerGroup.products, keptOffers);
                    }
                    if (filteredGroup != null) {
                        result.add(filteredGroup);
                    }
                }
                return result;
            }
        }
    }
}
