/*
 * Routes many small callbacks through one class. Each instance holds a target object and an int
 * kind, and every interface method casts target to the type its kind branch expects, then runs
 * that branch. Each method reads kind on its own, so the same number can mean different things: 1
 * is an item-list fetch in apply but a GPS dialog check in g. The branches cover reverse
 * geocoding, list filtering, offer pairing, decoding warning messages, parsing a discovery config,
 * loading store offers and presenter/view updates. Nothing changes after construction, so an
 * instance can be reused, and a mismatched target fails only when the method runs, as a
 * ClassCastException.
 */
package ndrive;

import com.sysator.app.Application;
import android.content.Context;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveLocationWarningsPresenter;
import com.sysator.automotive.ui.settings.adapter.AutomotiveVolumeSettingsAdapterDelegate;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.navigation.presenters.BetterRoutePresenter;
import com.sysator.ui.navigation.presenters.InfoPresenter;
import com.sysator.ui.settings.VolumeSettingsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Methods that never read kind (onVolumeChanged, then, a) work for any instance whose target has the
 * right type. Methods that switch on kind send every unlisted value to their default branch.
 */
public final class DelegatingHandler implements io.reactivex.rxjava3.functions.Function, com.google.android.gms.tasks.Continuation, x40, AutomotiveVolumeSettingsAdapterDelegate.VolumeCallback,
        ck1, by, BiConsumerCallback {
    /**
     * Read on each call. apply uses 0 to 3 and treats every other value as a warning response. d
     * uses 4 and otherwise loads an offer. accept uses 6 and otherwise updates an info view. g
     * uses 1 and otherwise checks location warnings.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Only the cast inside that branch checks its runtime type, so
     * a wrong pairing of target and kind is accepted here and fails later.
     */
    public final Object target;

    /**
     * Stores both values without checks; the argument order is target first, then kind.
     */
    public DelegatingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result type depends on kind. The warning branch turns index_manager_json text into a
     * JSONObject, which throws JSONException on malformed text, and that exception leaves apply
     * unwrapped.
     */
    @Override
    public Object apply(Object arg) throws JSONException {
        switch (this.kind) {
            case 0: {
                // Reverse geocodes the search context, asking for street, area, settlement and
                // coordinate results in that order. The results are paired with a
                // LocationResultMapper built from the same context.
                BaseFragment fragment = (AutomotiveNearbyFragment) target;
                GeoPoint3 context = (GeoPoint3) arg;
                Flowable results = fragment.geocoder.reverseGeocode(context,
                        sx1.q(new ResultType[]{ResultType.STREET, ResultType.AREA, ResultType.SETTLEMENT,
                                ResultType.COORDINATE})).v();
                LocationResultMapper mapper = new LocationResultMapper(context, 0);
                return new vf1<>(results, mapper);
            }
            case 1: {
                // Fetches the item list for one country code. api and defaultParams are read
                // through getValue() each time this runs, and the country code is the only
                // per-call input.
                ItemListSource provider = (ItemListSource) target;
                String countryCode = (String) arg;
                return ((ApiService2) provider.api.getValue()).fetchItemList((Map) provider.defaultParams.getValue(),
                        countryCode);
            }
            case 2: {
                FavouritesViewModel viewModel = (FavouritesViewModel) target;
                // Returns the cache entries whose RouteHazard name matches no name in the given
                // list, keeping cache order in a new LinkedHashMap; the cache itself is not
                // changed. Example: cache {k1→A, k2→B} and list [C], where Intrinsics.areEqual(C.getName(),
                // B.getName()) is true, gives only k1→A. An empty list keeps every entry. Cost
                // grows with cache size times list size, and every cache value must be a
                // RouteHazard or the cast throws.
                List hazards = (List) arg;
                LinkedHashMap source = viewModel.cache;
                LinkedHashMap<Object, Object> result = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
                    boolean found = false;
                    if (!hazards.isEmpty()) {
                        for (Object item : hazards) {
                            RouteHazard hazard = (RouteHazard) item;
                            Object hazardName = hazard.getName();
                            Object currentName = ((RouteHazard) entry.getValue()).getName();
                            if (Intrinsics.areEqual(hazardName, currentName)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // Only unmatched entries are copied. Duplicates in the hazard list make no
                    // difference, because the inner loop stops at the first match.
                    if (!found) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                }
                // The entry set belongs to the new map, so later changes to the cache don't show
                // in it.
                return result.entrySet();
            }
            case 3: {
                // Wraps the app info and the offer together with no checks, so a null offer passes
                // straight into CombinedOffer.
                AppInfo appInfo = (AppInfo) target;
                ProductOffer offer = (ProductOffer) arg;
                return new CombinedOffer(appInfo, offer);
            }
            default: {
                // Handles one Response. While it is not finished, the first body element names an
                // operation (Update, Add or Delete), the body's JSON object carries its fields,
                // and each operation returns Flowable.just of a WarningAction. Once it is finished, the
                // result depends on isSuccessful() instead.
                Response response = (Response) arg;
                response.parse();
                // Every path inside this block returns or throws, so the success/error return
                // below is reached only for finished responses.
                if (!response.finished) {
                    String action = response.getBody().getString(0);
                    JsonObjectWrapper json = response.getBody().getJsonObject();
                    NearbySchoolWarningObserver.WarningAction resultAction;
                    // The hash only narrows the branch, and each case still checks equals. A
                    // different string with the same hash, or any unmatched hash, ends in "Unknown
                    // operation" with the whole response in the message.
                    switch (action.hashCode()) {
                        case -1754979095: {
                            if (!action.equals("Update")) {
                                String message = "Unknown operation " + response;
                                throw new RuntimeException(message);
                            }
                            // Update needs just the id and the new distance; other body fields are
                            // ignored.
                            String id = json.getString("id");
                            float distance = json.getFloat("distance");
                            resultAction = new NearbySchoolWarningObserver.WarningAction.Update(id,
                                    distance);
                            return Flowable.just(resultAction);
                        }
                        case 65665: {
                            if (!action.equals("Add")) {
                                String message2 = "Unknown operation " + response;
                                throw new RuntimeException(message2);
                            }
                            // Add builds a full RoadWarning. Any name that maps to no known enum,
                            // unit or camera type throws a RuntimeException instead of being
                            // dropped, so one unknown value fails the whole message.
                            String warningId = json.getString("id");
                            float warningDistance = json.getFloat("distance");
                            String typeName = json.getString("type");
                            // Linear scan: the first RoadSignType for which ha3.j holds on its
                            // RoadSignTypes.toKey result and the sent name is taken. If none does,
                            // type stays null and the message is rejected below.
                            RoadSignType type = null;
                            RoadSignType[] signTypes = RoadSignType.values();
                            for (RoadSignType signType : signTypes) {
                                if (Intrinsics.areEqual(RoadSignTypes.toKey(signType), typeName)) {
                                    type = signType;
                                    break;
                                }
                            }
                            if (type == null) {
                                String message3 = Intrinsics.stringPlus("Unknown warning type:", typeName);
                                throw new RuntimeException(message3);
                            }
                            // The four list fields (hazmat, structure_type, toll_feature_type,
                            // payment_type) are optional. A missing array gives l21.a, and a
                            // present one is mapped item by item, keeping order and duplicates.
                            JsonArray hazmatArray = json.getArray("hazmat");
                            List hazmatTypes;
                            if (hazmatArray != null) {
                                int capacity = CollectionsKt.collectionSizeOrDefault(hazmatArray, 10);
                                ArrayList<HazmatType> mappedItems = new ArrayList(capacity);
                                for (Object item : (Iterable) hazmatArray) {
                                    // Each element is cast to String, so a non-string element
                                    // throws ClassCastException.
                                    String hazmatName = (String) item;
                                    HazmatType matchedHazmat = null;
                                    HazmatType[] hazmatValues = HazmatType.values();
                                    for (HazmatType hazmat : hazmatValues) {
                                        String expectedName;
                                        // The expected name comes from the constant's ordinal, so
                                        // reordering HazmatType changes which name each constant
                                        // gets. Example: "Hazmat3" matches at ordinal 2 and the
                                        // scan stops there. A constant added at ordinal 10 would
                                        // hit the default and throw ay2, but only when a name
                                        // unmatched by earlier constants reaches it.
                                        switch (hazmat.ordinal()) {
                                            case 0:
                                                expectedName = "Hazmat1";
                                                break;
                                            case 1:
                                                expectedName = "Hazmat2";
                                                break;
                                            case 2:
                                                expectedName = "Hazmat3";
                                                break;
                                            case 3:
                                                expectedName = "Hazmat4";
                                                break;
                                            case 4:
                                                expectedName = "Hazmat5";
                                                break;
                                            case 5:
                                                expectedName = "Hazmat6";
                                                break;
                                            case 6:
                                                expectedName = "Hazmat7";
                                                break;
                                            case 7:
                                                expectedName = "Hazmat8";
                                                break;
                                            case 8:
                                                expectedName = "Hazmat9";
                                                break;
                                            case 9:
                                                expectedName = "Hazmat10";
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                        if (Intrinsics.areEqual(expectedName, hazmatName)) {
                                            matchedHazmat = hazmat;
                                            break;
                                        }
                                    }
                                    // A name matching no constant, such as "Hazmat11" with ten
                                    // constants, throws instead of being skipped.
                                    if (matchedHazmat == null) {
                                        String message4 = Intrinsics.stringPlus("Unknown hazmat:", hazmatName);
                                        throw new RuntimeException(message4);
                                    }
                                    mappedItems.add(matchedHazmat);
                                }
                                hazmatTypes = mappedItems;
                            } else {
                                hazmatTypes = CollectionsKt.emptyList();
                            }
                            // structure_type names map to TicketType with the same scan, ordinal
                            // table and unknown-name rule as hazmat.
                            JsonArray ticketArray = json.getArray("structure_type");
                            List ticketTypes;
                            if (ticketArray != null) {
                                int capacity2 = CollectionsKt.collectionSizeOrDefault(ticketArray, 10);
                                ArrayList<TicketType> mappedTickets = new ArrayList(capacity2);
                                for (Object item : (Iterable) ticketArray) {
                                    String ticketName = (String) item;
                                    TicketType matchedTicket = null;
                                    TicketType[] ticketValues = TicketType.values();
                                    for (TicketType ticket : ticketValues) {
                                        String expectedName2;
                                        // Four ordinals are covered. A fifth TicketType constant
                                        // would throw ay2 once an unmatched name reaches it.
                                        switch (ticket.ordinal()) {
                                            case 0:
                                                expectedName2 = "FixedFee";
                                                break;
                                            case 1:
                                                expectedName2 = "ObtainTicket";
                                                break;
                                            case 2:
                                                expectedName2 = "PayTicket";
                                                break;
                                            case 3:
                                                expectedName2 = "Electronic";
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                        if (Intrinsics.areEqual(expectedName2, ticketName)) {
                                            matchedTicket = ticket;
                                            break;
                                        }
                                    }
                                    if (matchedTicket == null) {
                                        String message5 = Intrinsics.stringPlus("Unknown structure type: ", ticketName);
                                        throw new RuntimeException(message5);
                                    }
                                    mappedTickets.add(matchedTicket);
                                }
                                ticketTypes = mappedTickets;
                            } else {
                                ticketTypes = CollectionsKt.emptyList();
                            }
                            // toll_feature_type names map to RoadFeature the same way, with eight
                            // ordinals covered.
                            JsonArray tollArray = json.getArray("toll_feature_type");
                            List roadFeatures;
                            if (tollArray != null) {
                                int capacity3 = CollectionsKt.collectionSizeOrDefault(tollArray, 10);
                                ArrayList<RoadFeature> mappedFeatures = new ArrayList(capacity3);
                                for (Object item : (Iterable) tollArray) {
                                    String featureName = (String) item;
                                    RoadFeature matchedFeature = null;
                                    RoadFeature[] featureValues = RoadFeature.values();
                                    for (RoadFeature feature : featureValues) {
                                        String expectedName3;
                                        switch (feature.ordinal()) {
                                            case 0:
                                                expectedName3 = "TollRoad";
                                                break;
                                            case 1:
                                                expectedName3 = "Bridge";
                                                break;
                                            case 2:
                                                expectedName3 = "Tunnel";
                                                break;
                                            case 3:
                                                expectedName3 = "Park";
                                                break;
                                            case 4:
                                                expectedName3 = "MountainPass";
                                                break;
                                            case 5:
                                                expectedName3 = "ScenicRoute";
                                                break;
                                            case 6:
                                                expectedName3 = "VignetteRoad";
                                                break;
                                            case 7:
                                                expectedName3 = "TollZone";
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                        if (Intrinsics.areEqual(expectedName3, featureName)) {
                                            matchedFeature = feature;
                                            break;
                                        }
                                    }
                                    if (matchedFeature == null) {
                                        String message6 = Intrinsics.stringPlus("Unknown toll feature: ", featureName);
                                        throw new RuntimeException(message6);
                                    }
                                    mappedFeatures.add(matchedFeature);
                                }
                                roadFeatures = mappedFeatures;
                            } else {
                                roadFeatures = CollectionsKt.emptyList();
                            }
                            // payment_type names map to PaymentMethod with the same scan and
                            // unknown-name rule, covering eight ordinals.
                            JsonArray paymentArray = json.getArray("payment_type");
                            List paymentMethods;
                            if (paymentArray != null) {
                                int capacity4 = CollectionsKt.collectionSizeOrDefault(paymentArray, 10);
                                ArrayList<PaymentMethod> mappedPayments = new ArrayList(capacity4);
                                for (Object item : (Iterable) paymentArray) {
                                    String paymentName = (String) item;
                                    PaymentMethod matchedPayment = null;
                                    PaymentMethod[] paymentValues = PaymentMethod.values();
                                    for (PaymentMethod payment : paymentValues) {
                                        String expectedName4;
                                        switch (payment.ordinal()) {
                                            case 0:
                                                expectedName4 = "Cash";
                                                break;
                                            case 1:
                                                expectedName4 = "BankCard";
                                                break;
                                            case 2:
                                                expectedName4 = "CreditCard";
                                                break;
                                            case 3:
                                                expectedName4 = "Pass";
                                                break;
                                            case 4:
                                                expectedName4 = "Transponder";
                                                break;
                                            case 5:
                                                expectedName4 = "Video";
                                                break;
                                            case 6:
                                                expectedName4 = "ExacCash";
                                                break;
                                            case 7:
                                                expectedName4 = "TravelCard";
                                                break;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                        if (Intrinsics.areEqual(expectedName4, paymentName)) {
                                            matchedPayment = payment;
                                            break;
                                        }
                                    }
                                    if (matchedPayment == null) {
                                        String message7 = Intrinsics.stringPlus("Unknown payment type: ", paymentName);
                                        throw new RuntimeException(message7);
                                    }
                                    mappedPayments.add(matchedPayment);
                                }
                                paymentMethods = mappedPayments;
                            } else {
                                paymentMethods = CollectionsKt.emptyList();
                            }
                            // These text fields go to RoadWarning exactly as getString returns
                            // them, with no parsing or validation.
                            String signDuration = json.getString("sign_duration");
                            String signPrewarning = json.getString("sign_prewarning");
                            String signTypeValue = json.getString("sign_type_value");
                            String signValidityTime = json.getString("sign_validity_time");
                            String signLocation = json.getString("location");
                            String typeAndDistance = json.getString("type_and_distance");
                            String countryIdentifier = json.getString("country_identifier");
                            String raw_state_province_identifier = json.getString("state_province_identifier");
                            String raw_state_province_name = json.getString("state_province_name");
                            String restrictionValue = json.getString("restriction_value");
                            String units = json.getString("restriction_units");
                            // 0 means no units were given. A present units string must match one
                            // of the three candidates from ArrayUtils.values(3), whose ArrayUtils.ordinal result picks cm,
                            // kg or hg; otherwise the message is rejected. The == 0 test works
                            // only while none of those candidates is 0.
                            int restrictionUnits = 0;
                            if (units != null) {
                                int[] unitsValues = ArrayUtils.values(3);
                                for (int unit : unitsValues) {
                                    int unitType = ArrayUtils.ordinal(unit);
                                    String unitName2;
                                    switch (unitType) {
                                        case 0:
                                            unitName2 = "cm";
                                            break;
                                        case 1:
                                            unitName2 = "kg";
                                            break;
                                        case 2:
                                            unitName2 = "hg";
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    if (Intrinsics.areEqual(unitName2, units)) {
                                        restrictionUnits = unit;
                                        break;
                                    }
                                }
                                if (restrictionUnits == 0) {
                                    String message8 = Intrinsics.stringPlus("Unknown units:", units);
                                    throw new RuntimeException(message8);
                                }
                            }
                            String warningNameString = json.getString("name");
                            String indexManagerId = json.getString("index_manager_identifier");
                            String indexManagerItemIdentifier = json.getString("index_manager_item_identifier");
                            // Parsed only when present. Malformed text raises JSONException out of
                            // apply, not the RuntimeException used for unknown names.
                            String indexManagerItemJson = json.getString("index_manager_json");
                            JSONObject warningJson = indexManagerItemJson != null ? new JSONObject(
                                    indexManagerItemJson) : null;
                            // CameraType follows the units pattern: 0 stands for absent, there are
                            // three candidates, and an unmatched name is rejected.
                            String cameraType = json.getString("CameraType");
                            int cameraTypeAndroid = 0;
                            if (cameraType != null) {
                                int[] cameraTypes = ArrayUtils.values(3);
                                for (int cameraType2 : cameraTypes) {
                                    int cameraTypeName = ArrayUtils.ordinal(cameraType2);
                                    String cameraTypeString;
                                    switch (cameraTypeName) {
                                        case 0:
                                            cameraTypeString = "RedLight";
                                            break;
                                        case 1:
                                            cameraTypeString = "Speed";
                                            break;
                                        case 2:
                                            cameraTypeString = "RedLightAndSpeed";
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    if (Intrinsics.areEqual(cameraTypeString, cameraType)) {
                                        cameraTypeAndroid = cameraType2;
                                        break;
                                    }
                                }
                                if (cameraTypeAndroid == 0) {
                                    String message9 = Intrinsics.stringPlus("Unknown camera type: ", cameraType);
                                    throw new RuntimeException(message9);
                                }
                            }
                            // The speed limit stays a raw string; only its unit is mapped, between
                            // two candidates, with 0 again meaning no unit was given.
                            String speedLimit = json.getString("SpeedLimit");
                            String speedUnit = json.getString("SpeedLimitUnit");
                            int speedUnitAndroid = 0;
                            if (speedUnit != null) {
                                int[] speedUnits = ArrayUtils.values(2);
                                for (int speedUnit2 : speedUnits) {
                                    int unitType2 = ArrayUtils.ordinal(speedUnit2);
                                    String speedUnitString;
                                    switch (unitType2) {
                                        case 0:
                                            speedUnitString = "KPH";
                                            break;
                                        case 1:
                                            speedUnitString = "MPH";
                                            break;
                                        default:
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    if (Intrinsics.areEqual(speedUnitString, speedUnit)) {
                                        speedUnitAndroid = speedUnit2;
                                        break;
                                    }
                                }
                                if (speedUnitAndroid == 0) {
                                    String message10 = Intrinsics.stringPlus("Unknown camera type: ", speedUnit);
                                    throw new RuntimeException(message10);
                                }
                            }
                            // All 25 arguments are positional and many are Strings, so a swapped
                            // pair still compiles; keep this order in step with the RoadWarning
                            // constructor.
                            RoadWarning signWarning = new RoadWarning(warningId, warningDistance, type, hazmatTypes,
                                    ticketTypes, roadFeatures, paymentMethods, signDuration, signPrewarning,
                                    signTypeValue, signValidityTime, signLocation, typeAndDistance, countryIdentifier,
                                    raw_state_province_identifier, raw_state_province_name, restrictionValue,
                                    restrictionUnits == 0 ? null : RestrictionUnit.values()[ArrayUtils.ordinal(restrictionUnits)], warningNameString, indexManagerId, indexManagerItemIdentifier,
                                    warningJson, cameraTypeAndroid == 0 ? null : CameraType.values()[ArrayUtils.ordinal(cameraTypeAndroid)], speedLimit,
                                    speedUnitAndroid == 0 ? null : SpeedLimitUnit.values()[ArrayUtils.ordinal(speedUnitAndroid)]);
                            resultAction = new NearbySchoolWarningObserver.WarningAction.Add(signWarning);
                            return Flowable.just(resultAction);
                        }
                        case 2043376075: {
                            // Delete carries only the id of the warning to remove.
                            if (!action.equals("Delete")) {
                                String message11 = "Unknown operation " + response;
                                throw new RuntimeException(message11);
                            }
                            String warningId2 = json.getString("id");
                            resultAction = new NearbySchoolWarningObserver.WarningAction.Delete(warningId2);
                            return Flowable.just(resultAction);
                        }
                        // Unknown operations always throw, so callers never receive a missing
                        // action.
                        default: {
                            String message11 = "Unknown operation " + response;
                            throw new RuntimeException(message11);
                        }
                    }
                }
                // A finished response gives ne1.b on success, otherwise Flowable.error of a
                // RuntimeException holding response.error.
                return response.isSuccess() ? Flowable.empty() : Flowable.error(new RuntimeException(response.error));
            }
        }
    }

    /**
     * Ignores kind. The target must be a VolumeSettingsFragment, and the level goes to the map
     * view's audio volume unchanged, with no range check here.
     */
    @Override
    public void onVolumeChanged(int arg) {
        BaseFragment fragment = (VolumeSettingsFragment) target;
        fragment.mapViewHolder.getAudio().getVolume().set(arg);
    }

    /**
     * Kind 4 turns a discovery JSON document into a ConnectorSearchConfig for the country string
     * held in target. Every other kind loads offer data for the StoreOfferDetailsPresenter in
     * target, and arg is unused there.
     */
    @Override
    public Object d(Object arg) {
        switch (this.kind) {
            case 4: {
                String rgCountry = (String) target;
                JSONObject jsonObject = (JSONObject) arg;
                try {
                    // Each entry in sources maps one ScheduleProvider to its locale strings; a repeated
                    // source name keeps only the last entry's locales.
                    HashMap<ScheduleProvider, List<String>> connectivityLocaleMap = new HashMap();
                    for (JSONObject sourceJson : JsonUtils.toObjectList(jsonObject.getJSONArray("sources"))) {
                        String sourceName = sourceJson.getString("source");
                        ScheduleProvider source = ScheduleProvider.parse(sourceName);
                        List locales = JsonUtils.toStringList(sourceJson.getJSONArray("locales"));
                        connectivityLocaleMap.put(source, locales);
                    }
                    HashMap<String, DiscoverSearchConfig> categoryMap = new HashMap();
                    // Categories lacking a categories array are skipped entirely, so their
                    // countries get no config from them.
                    for (JSONObject categoryJson : JsonUtils.toObjectList(jsonObject.getJSONArray("discover_categories"))) {
                        String categoryName = "categories";
                        if (!categoryJson.has(categoryName)) {
                            continue;
                        }
                        ArrayList<DiscoverData> items = new ArrayList();
                        for (JSONObject itemJson : JsonUtils.toObjectList(categoryJson.getJSONArray(categoryName))) {
                            String sourceName2 = itemJson.getString("source");
                            ScheduleProvider source2 = ScheduleProvider.parse(sourceName2);
                            // The drawable name is optional and is looked up by name in the app
                            // package; getIdentifier returns 0 when no drawable of that name
                            // exists.
                            String emptyDrawable = itemJson.optString("empty_drawable", "");
                            Context context = Application.instance.getApplicationContext();
                            int emptyDrawableResId = context.getResources().getIdentifier(emptyDrawable, "drawable",
                                    Application.instance.getApplicationContext().getPackageName());
                            String uri = itemJson.getString("uri");
                            String taggingId = itemJson.getString("tagging_id");
                            JSONObject uriVariables = itemJson.getJSONObject("uri_variables");
                            // Only the first key yielded by keys() is used, and it becomes the
                            // category name. An empty uri_variables object makes next() throw
                            // NoSuchElementException, which the JSONException handler below does
                            // not catch.
                            String categoryName2 = uriVariables.keys().next();
                            List uriVariable = JsonUtils.toStringList(uriVariables.getJSONArray(categoryName2));
                            String uppercaseName = itemJson.getString("uppercase_name");
                            String lowercaseName = itemJson.getString("lowercase_name");
                            String sortOrderKey = "sort_order";
                            // sort_order is required; a missing or non-integer value throws
                            // JSONException and fails the whole document.
                            int sortOrder = itemJson.getInt(sortOrderKey);
                            DiscoverData discoverData = new DiscoverData(sortOrder, source2, taggingId,
                                    emptyDrawableResId, uri, categoryName2, uriVariable, uppercaseName, lowercaseName);
                            items.add(discoverData);
                        }
                        // Sorted once per category, before being shared with every country of that
                        // category.
                        Collections.sort(items, DiscoverDataComparator.INSTANCE);
                        ArrayList<ScheduleProvider> quickSearchBackends = new ArrayList();
                        String countriesKey = "quicksearch_sources";
                        // quicksearch_sources is required for each category not skipped above, and
                        // each name goes through ScheduleProvider.parse in array order.
                        JSONArray quicksearchSources = categoryJson.getJSONArray(countriesKey);
                        for (String qss : (ArrayList<String>) (ArrayList) JsonUtils.toStringList(quicksearchSources)) {
                            ScheduleProvider quickSearchBackend = ScheduleProvider.parse(qss);
                            quickSearchBackends.add(quickSearchBackend);
                        }
                        ScheduleProvider onlineMatchingSource = null;
                        // Optional: a missing key leaves onlineMatchingSource null.
                        String onlineMatchingSourceString = categoryJson.optString("online_matching_source", null);
                        if (onlineMatchingSourceString != null) {
                            ScheduleProvider onlineMatchingBackend = ScheduleProvider.parse(onlineMatchingSourceString);
                            onlineMatchingSource = onlineMatchingBackend;
                        }
                        JSONArray countries = categoryJson.optJSONArray("countries");
                        List countriesList = JsonUtils.toStringList(countries);
                        // Every listed country gets its own DiscoverSearchConfig, but all of them
                        // share the same sorted items (behind an unmodifiable view) and the same
                        // quickSearchBackends list. A country listed in two categories keeps the
                        // later one.
                        for (String country : (ArrayList<String>) countriesList) {
                            DiscoverSearchConfig searchConfig = new DiscoverSearchConfig(Collections.unmodifiableList(
                                    items), quickSearchBackends, onlineMatchingSource);
                            categoryMap.put(country, searchConfig);
                        }
                    }
                    String defaultKey = "default";
                    // Some category must list "default" among its countries. Example: countries
                    // ["PT", "default"] passes, while a document whose countries are only ["PT",
                    // "ES"] throws here.
                    if (!categoryMap.containsKey(defaultKey)) {
                        throw new RuntimeException("Error parsing discovery Json: No default config found!!!");
                    }
                    ConnectorSearchConfig connectorSearchConfig = new ConnectorSearchConfig(categoryMap,
                            connectivityLocaleMap, rgCountry);
                    return connectorSearchConfig;
                } catch (JSONException e) {
                    String message = "Error parsing discovery Json: " + e;
                    throw new RuntimeException(message);
                }
            }
            default: {
                StoreOfferDetailsPresenter offerDetailsPresenter = (StoreOfferDetailsPresenter) target;
                Void voidArg = (Void) arg;
                ndrive.Flowable source;
                // -1 means no offer id, and a real id takes priority over autoInstall.
                long offerId = offerDetailsPresenter.offerId;
                if (offerId != -1L) {
                    source = ndrive.Flowable.fromSingle(offerDetailsPresenter.networkState.loadOffer(offerId));
                } else if (offerDetailsPresenter.autoInstall) {
                    Single trafficOffers = offerDetailsPresenter.networkState.loadTrafficOffer();
                    StoreMappers trafficMapper = StoreMappers.TRAFFIC_OFFER;
                    source = ndrive.Flowable.fromSingle(trafficOffers.map(trafficMapper));
                } else {
                    String message2 = "No offerId and won't load traffic";
                    throw new RuntimeException(message2);
                }
                return ndrive.Flowable.toObservable(source).map((Mapper) FunctionDispatcher2.ELEVEN_MAPPER).startWith(UiState.loading()).onErrorReturn(
                        SwitchingFunction.EMPTY_ERROR_HANDLER);
            }
        }
    }

    /**
     * Kind 6 updates a better-route view; every other kind updates an info view.
     */
    @Override
    public void accept(Object arg, Object arg2) {
        switch (this.kind) {
            case 6: {
                BetterRoutePresenter presenter = (BetterRoutePresenter) target;
                BetterRoutePresenter.BetterRouteView view = (BetterRoutePresenter.BetterRouteView) arg;
                SuggestionState suggestion = (SuggestionState) arg2;
                // The view is updated first, even with a null suggestion. A route recalculation is
                // requested only for a non-null, enabled suggestion.
                view.showSuggestion(suggestion);
                if (suggestion != null && suggestion.enabled) {
                    presenter.router.recalculate();
                }
                return;
            }
            default: {
                InfoPresenter presenter2 = (InfoPresenter) target;
                InfoPresenter.View view2 = (InfoPresenter.View) arg;
                // The pair's a and b fields are read as the left and right Floats, and either may
                // be null.
                ItemPair range = (ItemPair) arg2;
                Float left = (Float) range.item;
                Float right = (Float) range.state;
                if (left == null) {
                    // With no left value the view shows "--" but still gets the units id from
                    // formatting 0, so the unit label stays.
                    view2.showText("--", presenter2.schedulers.toUnitValue(0).getUnitsId());
                } else {
                    FormattedValue formatted = presenter2.schedulers.toUnitValue(left);
                    view2.showText(formatted.getValue(), formatted.getUnitsId());
                }
                boolean showError;
                // The error shows only when both values exist and left exceeds right. Example:
                // left 5.0 with right 3.0 shows it; left 3.0 with right 5.0, or with right null,
                // hides it.
                if (left != null && right != null && left > right) {
                    showError = true;
                } else {
                    showError = false;
                }
                view2.setStateEnabled(showError);
                return;
            }
        }
    }

    /**
     * Kind 1 reacts to location availability for the navigation fragment, and every other kind
     * does so for the location warnings presenter. Unboxing the Boolean throws
     * NullPointerException on null in both branches.
     */
    @Override
    public void g(Object arg) {
        switch (this.kind) {
            case 1: {
                AutomotiveNavigationFragment fragment = (AutomotiveNavigationFragment) target;
                Boolean locationEnabled = (Boolean) arg;
                if (!locationEnabled) {
                    // The GPS dialog opens only while the fragment is resumed and no dialog is
                    // marked showing. The flag is set before navigating so repeated false values
                    // don't stack dialogs, and this method never clears it.
                    if (fragment.isResumed() && !fragment.gpsPopupShowing) {
                        fragment.gpsPopupShowing = true;
                        Class<GpsSettingsManagerFragment> gpsDialog = GpsSettingsManagerFragment.class;
                        fragment.navigateOnTop(gpsDialog, null);
                    }
                } else {
                    // When location is back but permissions are still missing, the top fragment is
                    // dismissed without force.
                    boolean hasAllPermissions = fragment.permissionHelper.hasPermissions();
                    if (!hasAllPermissions) {
                        boolean force = false;
                        fragment.dismissTopFragment(force);
                    }
                }
                return;
            }
            default: {
                AutomotiveLocationWarningsPresenter presenter = (AutomotiveLocationWarningsPresenter) target;
                Boolean locationEnabled2 = (Boolean) arg;
                // The warning needs location off and the store enabled and not dismissed. Because
                // of short-circuiting, the store is not queried when location is on.
                if (!locationEnabled2 && presenter.locationStore.isEnabled()
                        && !presenter.locationStore.isDismissed()) {
                    presenter.permissions.showWarning();
                }
                return;
            }
        }
    }

    /**
     * Passes the task's outcome to the TaskCompletionSource target: task.isSuccessful() picks the
     * result path (setResult) or the exception path (setException). requireNonNull makes a task with
     * no exception throw NullPointerException instead of passing null on. Always returns null and
     * ignores kind.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) target;
        if (task.isSuccessful()) {
            Object result = task.getResult();
            source.setResult(result);
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }

    /**
     * Forwards both arguments unchanged to the xk1 target's invoke and ignores kind.
     */
    @Override
    public void a(Object arg, Object arg2) {
        Function2 function = (Function2) target;
        function.invoke(arg, arg2);
    }
}
