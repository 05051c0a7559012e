/*
 * Builds asynchronous requests to a remote service, one method per ApiEndpoint, using settings
 * parsed once from the DeviceBinding's JSON text. Each public method fills a parameter map, or
 * passes null when there is nothing to send, and hands it to executeRequest with its endpoint.
 * executeRequest starts each chain from a ConfigLoadTask bound to this client, so every request
 * shares configJson and the other fields set in the constructor. The constructor must finish
 * before any request method is called, because configJson is set there.
 */
package ndrive;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebApiClient implements ProductStore {
    /**
     * The parsed config text; it stays null when the binding returns empty or null text, or when
     * the text is not valid JSON.
     */
    public JSONObject configJson = null;
    public boolean loaded = false;
    /**
     * The tag is the simple class name "WebApiClient", and executeRequest wraps every request
     * source with this logger.
     */
    public final TaggedLogger logger = new TaggedLogger(WebApiClient.class.getSimpleName());

    public final String apiKey;
    public final String userId;
    public final String deviceId;
    public final LazyClientHolder httpClient;
    public final DeviceBinding configSource;

    public WebApiClient(CoreServiceProvider serviceProvider3, String apiKey, String userId, String deviceId, DeviceBinding configSource) {
        this.apiKey = apiKey;
        this.userId = userId;
        this.deviceId = deviceId;
        this.httpClient = new LazyClientHolder(serviceProvider3);
        this.configSource = configSource;
        // TextUtils.isEmpty treats both null and "" as empty, so neither case reaches the
        // JSONObject constructor.
        if (!TextUtils.isEmpty(configSource.get())) {
            try {
                this.configJson = new JSONObject(configSource.get());
            } catch (JSONException ignored) {
                this.configJson = null;
            }
        }
    }

    /**
     * Each constant stores a string in key, and that string does not always follow the constant's
     * name: LATEST_VERSION stores nau_latest_version_url, WDW_SDK stores wdwproxy_url, and
     * ADS_CONFIG has no _url suffix.
     */
    public enum ApiEndpoint {
        SIGN_UP("sign_up_url"),
        SIGN_IN("sign_in_url"),
        CHANGE_PASSWORD("change_password_url"),
        UPDATE_SESSION("update_session_url"),
        IS_VALID_SESSIONS("is_valid_sessions_url"),
        PURCHASES("purchases_url"),
        CREATE_PURCHASE("create_purchase_url"),
        RESTORE_PURCHASES("restore_purchases_url"),
        FILES("files_url"),
        UPLOAD_FILE("upload_file_url"),
        CATALOG("catalog_url"),
        PROMOTIONS("promotions_url"),
        TRIAL_CONVERSIONS("trial_conversions_url"),
        FIRST_PRODUCT_OFFERS("first_product_offers_url"),
        TRAFFIC_PRODUCT_OFFERS("traffic_product_offers_url"),
        PRODUCT_OFFER("product_offer_url"),
        COUNTRY_FINDER("country_finder_url"),
        COUNTRY_BY_IP("country_by_ip_url"),
        KEEP_ALIVE("keep_alive_url"),
        ACTIVE_USERS("active_users_url"),
        POST_REPORTS("post_reports_url"),
        GET_REPORTS("get_reports_url"),
        GENERAL_TERMS("general_terms_url"),
        PRIVACY_POLICY("privacy_policy_url"),
        TERMS_OF_SERVICE("terms_of_service_url"),
        ONLINE_TERMS_OF_SERVICE("online_terms_of_service_url"),
        ADS_CONFIG("ads_config"),
        LEARN_MORE("learn_more_url"),
        SUPPORT_ARTICLES_STYLE("support_articles_style_url"),
        DISCOVER_CATEGORIES("discover_categories_url"),
        LATEST_VERSION("nau_latest_version_url"),
        SEARCH_POI("search_poi_url"),
        DETAIL_POI("detail_poi_url"),
        EVENT_POI("event_poi_url"),
        WDW_SDK("wdwproxy_url");

        public String key;

        ApiEndpoint(String key) {
            this.key = key;
        }
    }

    @Override
    public final Flowable<String> countryByIp() {
        // Methods with no parameters pass null as the map, not an empty map, so the next step in
        // executeRequest gets null for these endpoints.
        return executeRequest(ApiEndpoint.COUNTRY_BY_IP, null);
    }

    @Override
    public final Flowable<String> updateSession() {
        return executeRequest(ApiEndpoint.UPDATE_SESSION, null);
    }

    @Override
    public final Flowable<String> catalog() {
        return executeRequest(ApiEndpoint.CATALOG, null);
    }

    @Override
    public final Flowable<String> signIn() {
        return executeRequest(ApiEndpoint.SIGN_IN, null);
    }

    @Override
    public final Flowable<String> createPurchase() {
        return executeRequest(ApiEndpoint.CREATE_PURCHASE, null);
    }

    @Override
    public final Flowable<String> postReports() {
        return executeRequest(ApiEndpoint.POST_REPORTS, null);
    }

    @Override
    public final Flowable<String> wdwSdk() {
        return executeRequest(ApiEndpoint.WDW_SDK, null);
    }

    @Override
    public final Flowable<String> restorePurchases() {
        return executeRequest(ApiEndpoint.RESTORE_PURCHASES, null);
    }

    @Override
    public final Flowable<String> poiDetails(String poiId, boolean isDebug) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", this.userId);
        params.put("poi_id", poiId);
        // The debug entry is added only when isDebug is true; otherwise the key is missing rather
        // than set to false.
        if (isDebug)
            params.put("debug", true);
        return executeRequest(ApiEndpoint.DETAIL_POI, params);
    }

    @Override
    public final Flowable<String> generalTerms() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.GENERAL_TERMS, params);
    }

    @Override
    public final Flowable<String> privacyPolicy() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.PRIVACY_POLICY, params);
    }

    @Override
    public final Flowable<String> reports(GeoPoint3 poi, long radius, String category) {
        HashMap<String, Object> params = new HashMap<>();
        // Latitude and longitude go in as strings from TextHelper2.floatToString, while distance
        // goes in as a boxed long.
        params.put("lat", TextHelper2.floatToString(poi.latitude));
        params.put("lon", TextHelper2.floatToString(poi.longitude));
        params.put("distance", radius);
        // The category is left out when it is null or "", so a blank filter sends only position
        // and distance.
        if (!TextUtils.isEmpty(category)) {
            params.put("category", category);
        }
        return executeRequest(ApiEndpoint.GET_REPORTS, params);
    }

    @Override
    public final Flowable<String> discoverCategories(String locale) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        params.put("locale", locale);
        return executeRequest(ApiEndpoint.DISCOVER_CATEGORIES, params);
    }

    @Override
    public final Flowable<String> files() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.FILES, params);
    }

    @Override
    public final Flowable<String> supportArticlesStyle() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.SUPPORT_ARTICLES_STYLE, params);
    }

    @Override
    public final Flowable<String> firstProductOffers(CountryInfo commandListener) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument is read without a null check, so a null CountryInfo throws here, before any
        // request is built.
        params.put("country_code", commandListener.countryCode);
        return executeRequest(ApiEndpoint.FIRST_PRODUCT_OFFERS, params);
    }

    @Override
    public final Flowable<String> eventPoi() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.EVENT_POI, params);
    }

    @Override
    public final Flowable<String> latestVersion() {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike the other methods, this one sends deviceId under "uid", together with the
        // device's Android API level from Build.VERSION.SDK_INT.
        params.put("uid", deviceId);
        params.put("version_sdk", Build.VERSION.SDK_INT);
        return executeRequest(ApiEndpoint.LATEST_VERSION, params);
    }

    @Override
    public final Flowable<String> purchases(Long revision) {
        HashMap<String, Object> params = new HashMap<>();
        // With a null revision the map is empty but not null; for example, purchases(null) sends
        // {} and purchases(12L) sends {revision=12}.
        if (revision != null)
            params.put("revision", revision);
        return executeRequest(ApiEndpoint.PURCHASES, params);
    }

    @Override
    public final Flowable<String> productOffer(long productOfferId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_offer_id", productOfferId);
        return executeRequest(ApiEndpoint.PRODUCT_OFFER, params);
    }

    @Override
    public final Flowable<String> termsOfService() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        return executeRequest(ApiEndpoint.TERMS_OF_SERVICE, params);
    }

    @Override
    public final Flowable<String> searchPoi(GeoPoint3 poi, int radius, boolean isDebug) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userId);
        params.put("lat", TextHelper2.floatToString(poi.latitude));
        params.put("lon", TextHelper2.floatToString(poi.longitude));
        // The radius key here is "r" with an int value, while reports uses "distance" with a long.
        params.put("r", radius);
        if (isDebug) {
            params.put("debug", true);
        }
        return executeRequest(ApiEndpoint.SEARCH_POI, params);
    }

    /**
     * Every call builds a new chain and shares nothing with other calls apart from this client's
     * fields. The chain starts from a Flowable deferred over ConfigLoadTask(this) and is wrapped by
     * the logger. It then runs on a new thread from SchedulerHolder, is mapped by MultiDispatcher
     * with the endpoint, and finally by CallbackHandler2 with params. The params map is passed by
     * reference, so changing it after this call would change what the last step sees.
     */
    public final Flowable<String> executeRequest(ApiEndpoint endpoint, Map<String, Object> params) {
        Flowable<JSONObject> urlObservable = Flowable.fromCallable(new ConfigLoadTask(this));
        return logger.wrap(urlObservable).subscribeOn(SchedulerHolder.newThread()).map(new MultiDispatcher(endpoint, 7)).map(new CallbackHandler2(params, 6));
    }
}
