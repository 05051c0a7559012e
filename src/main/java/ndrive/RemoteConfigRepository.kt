/*
 * Serves feature configurations stored as JSON strings inside one remote config document, choosing
 * the production or staging entry by environment. Synchronous getters read the current document
 * through readConfig. Observe methods build streams through fetchConfig over configSubject.
 * refreshConfig waits on the connectivity stream and handles only its first result. The
 * constructor subscribes to document changes on the background scheduler.
 */
package ndrive

import org.json.JSONException
import org.json.JSONObject

class RemoteConfigRepository(
    val context: ConnectivityProvider,
    val prefs: Preferences,
    val configSource: SettingsProvider
) : SessionManager {

    val configSubject = BehaviorSubject<JSONObject>()

    /**
     * Each key names two entries in the document: readConfig uses productionName when the
     * environment is production and stagingName otherwise.
     */
    enum class ConfigKey(val productionName: String, val stagingName: String) {
        ADS_CONFIG("ads_config_android_production", "ads_config_android_staging"),
        SDKS_CONFIG("sdks_android_production", "sdks_android_staging"),
        SUPPORT_CONFIG("support_config_android_production", "support_config_android_staging"),
        WDW_CONFIG("wdw_android_production", "wdw_android_staging"),
        POIS_STATS_CONFIG("pois_stats_android_production", "pois_stats_android_staging"),
        DRUNK_MODE_CONFIG("sdk_outlogic_android_production", "sdk_outlogic_android_staging"),
        CITS_CONFIG("mobilidata_android_production", "mobilidata_android_staging")
    }

    /**
     * Runs on construction, so the subscription exists for the repository's whole life, and
     * delivery moves to the background scheduler.
     */
    init {
        configSource.remoteConfig.config
            .observe()
            .observeOn(AppSchedulers.background)
            .subscribe { document -> configSubject.onNext(parseDocument(document)) }
    }

    override fun refreshConfig() {
        // Does nothing when remote config is disabled in settings.
        if (!prefs.getCacheSettings().isRemoteConfigEnabled()) return
        val client = FirebaseAppHandle.getInstance().get(RemoteConfigComponent::class.java).client()
        // take(1) limits handling to the first item the flatMap emits, so one call consumes at
        // most one result.
        Observable.from(context.observeConnected())
            .flatMap(Mapper { connected: Boolean ->
                if (connected) Observable.from(Observable2.fromRx(client.fetchAndActivate().toFlowable())) else Observable.empty()
            })
            .take(1L)
            .subscribe { activated: Boolean -> if (activated) storeDocument(client.getAll()) }
    }

    /**
     * The stored document: every active remote value under its key (each entry is itself a JSON
     * string, as readConfig expects); the change reaches configSubject through the subscription
     * made in init.
     */
    fun storeDocument(values: Map<String, String>) {
        configSource.remoteConfig.config.set(JSONObject(values).toString())
    }

    /** The stored document as JSON; an unparsable one reads as empty, as in readConfig. */
    fun parseDocument(document: String): JSONObject =
        try { JSONObject(document) } catch (e: JSONException) { JSONObject() }

    override fun observeAdsConfig(): Observable2<JSONObject> =
        fetchConfig(ConfigKey.ADS_CONFIG, JSONObject())

    override fun observeSdksConfig(): Observable2<JSONObject> =
        fetchConfig(ConfigKey.SDKS_CONFIG, JSONObject())

    override fun observeSupportConfig(): Observable2<JSONObject> =
        fetchConfig(ConfigKey.SUPPORT_CONFIG, JSONObject())

    override fun observeCitsConfig(): Observable2<SessionManager.CitsConfig> =
        MappedStream(fetchConfig(ConfigKey.CITS_CONFIG, JSONObject()), ::parseCits)

    override fun observeWdwConfig(): Observable2<SessionManager.WdwConfig> =
        MappedStream(fetchConfig(ConfigKey.WDW_CONFIG, JSONObject()), ::parseWdw)

    override fun getPoisStats(): SessionManager.PoisStatsConfig {
        // Both values default to 0 when missing, or when the whole entry falls back to an empty
        // object.
        val json = readConfig(ConfigKey.POIS_STATS_CONFIG, JSONObject())
        return SessionManager.PoisStatsConfig(
            json.optInt("minimum_display_time", 0),
            json.optInt("report_frequency", 0)
        )
    }

    override fun getDrunkMode(): SessionManager.DrunkModeConfig = parseDrunkMode(readConfig(ConfigKey.DRUNK_MODE_CONFIG, JSONObject()))

    override fun observeDrunkMode(): Observable2<SessionManager.DrunkModeConfig> =
        MappedStream(fetchConfig(ConfigKey.DRUNK_MODE_CONFIG, JSONObject()), ::parseDrunkMode)

    override fun getWdw(): SessionManager.WdwConfig = parseWdw(readConfig(ConfigKey.WDW_CONFIG, JSONObject()))

    fun readConfig(key: ConfigKey, fallback: JSONObject): JSONObject {
        val raw = configSource.remoteConfig.config.get()
        // An unparsable document becomes null, which reaches the fallback below just as a missing
        // key does.
        val objectName = try { JSONObject(raw) } catch (e: JSONException) { null }
            ?.optString(if (prefs.getDeviceProfile().isRemoteConfigProduction()) key.productionName else key.stagingName, null)

        // The entry is itself a JSON string that is parsed a second time. For example, in
        // production the document {"wdw_android_production":"{\"enabled\":true}"} yields
        // {"enabled":true}. An empty, missing or malformed entry yields fallback instead.
        return if (objectName.isNullOrEmpty()) fallback else try { JSONObject(objectName) } catch (e: JSONException) { fallback }
    }

    /**
     * The selector receives this key, and json is handed to the final mapper as the default.
     */
    fun fetchConfig(key: ConfigKey, json: JSONObject): Observable2<JSONObject> =
        MappedStream(
            MappedStream(configSubject, Mapper { document: JSONObject -> selectEntry(document, key) }).distinctUntilChanged(),
            Mapper { entry: String -> if (entry.isEmpty()) json else try { JSONObject(entry) } catch (e: JSONException) { json } }
        )

    /** The entry for key in the document (production or staging name), "" when there is none. */
    fun selectEntry(document: JSONObject, key: ConfigKey): String =
        document.optString(if (prefs.getDeviceProfile().isRemoteConfigProduction()) key.productionName else key.stagingName, "")

    /** Missing fields give a disabled feature with no countries (as SwitchMapper kind 5 reads it). */
    fun parseCits(json: JSONObject) = SessionManager.CitsConfig(
        json.optBoolean("enabled", false),
        JsonUtils.toStringList(json.optJSONArray("available_countries"))
    )

    /**
     * Missing fields give a disabled feature with both consent flags true and version 0.
     */
    fun parseDrunkMode(json: JSONObject) = SessionManager.DrunkModeConfig(
        json.optBoolean("enabled", false),
        json.optBoolean("show_consent", true),
        json.optBoolean("default_consent", true),
        json.optInt("version", 0)
    )

    /**
     * Missing fields give a disabled feature with both session values at 0.
     */
    fun parseWdw(json: JSONObject) = SessionManager.WdwConfig(
        json.optBoolean("enabled", false),
        json.optInt("feature_foreground_session", 0),
        json.optInt("feature_background_session", 0),
        JsonUtils.toStringList(json.optJSONArray("available_countries"))
    )
}
