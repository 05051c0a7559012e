/*
 * Groups persisted settings into sections, each an anonymous object that implements one
 * SettingsProvider sub-interface and exposes preference handles. Every handle comes from one
 * shared PreferenceStore2 named "persistent" and is built once, while this class is constructed,
 * from a string key and in most cases a default. Callers then read and write values through the
 * handles, so the key strings are what link each handle to its stored value.
 */
package ndrive

/**
 * Holds no state of its own beyond the store and the handles built from it; each new instance
 * builds its own store and its own set of handles.
 */
internal class PersistentSettings : SettingsProvider {
    /**
     * Declared before every section because property initializers run in declaration order, and
     * each section calls into this store as it is built.
     */
    private val preferences: PreferenceStore2 = PreferenceStore2("persistent")
    override val apkUpdate = object : SettingsProvider.AudioSettings {
        // Takes no key or default here, only the two store members preferences.b and
        // preferences.c, the same pair the two EnumPreference handles receive.
        override val apkUpdateSize: ApkUpdateSizePreference = ApkUpdateSizePreference(
            preferences.b,
            preferences.c
        )
        // Like every DeviceBinding entry in this class, it is created from a key and an
        // empty-string default.
        override val apkUpdateVersion: DeviceBinding = preferences.d("apkUpdate.apkUpdateVersion", "")
        override val popupShownVersion: DeviceBinding = preferences.d("apkUpdate.popupShownVersion", "")
    }
    override val productUpdates = object : SettingsProvider.PrivacySettings {
        override val lastPopupUpdateIds: DeviceBinding = preferences.d("productUpdates.lastPopupUpdateIds", "")
    }
    override val cameraState = object : SettingsProvider.NavigationSettings {
        // The camera values pass only a key to preferences.e, with no default.
        override val lon: FloatPreference2 = preferences.e("camera.lon")
        override val lat: FloatPreference2 = preferences.e("camera.lat")
        override val rotation: FloatPreference2 = preferences.e("camera.rotation")
        override val tilt: FloatPreference2 = preferences.e("camera.tilt")
        override val zoom: FloatPreference2 = preferences.e("camera.zoom")
    }
    override val tripData = object : SettingsProvider.StorageSettings {
        override val tripDataPref: DeviceBinding = preferences.d("persistent_trip_data.trip_data", "")
    }
    /**
     * Key prefixes do not always match the section names (wdw, ines, startup, store,
     * persistent_trip_data), so search for a stored value by its key string.
     */
    override val modalDismissal = object : SettingsProvider.PoiSettings {
        override val wasForegroundModalDismissed: BooleanPreference = preferences.a("wdw.was_foreground_modal_dismissed", false)
        override val wasBackgroundModalDismissed: BooleanPreference = preferences.a("wdw.was_background_modal_dismissed", false)
    }
    override val mapViewer = object : SettingsProvider.LockSettings {
        // Built with its key, the UNLOCKED default and the enum's Java class, after the same two
        // store members that apkUpdateSize receives.
        override val lockMode: EnumPreference<SettingsProvider.LockSettings.LockMode> = EnumPreference<SettingsProvider.LockSettings.LockMode>(
            preferences.b,
            preferences.c,
            "map_viewer.lock_mode",
            SettingsProvider.LockSettings.LockMode.UNLOCKED,
            SettingsProvider.LockSettings.LockMode::class.java
        )
        override val dashboardMode: BooleanPreference = preferences.a("map_viewer.dashboard_mode", false)
        // The only boolean in this class whose default is true; every other BooleanPreference
        // starts false.
        override val requestLocationServices: BooleanPreference = preferences.a("map_viewer.request_location_services", true)
    }
    override val drunkMode = object : SettingsProvider.ProfileSettings {
        override val drunkModeUserConsented: BooleanPreference = preferences.a("drunkMode.drunkModeUserConsented", false)
        // Integer entries here, counters and versions alike, all default to 0.
        override val drunkModeVersion: IntPreference = preferences.c("drunkMode.drunkModeVersion", 0)
    }
    override val automotive = object : SettingsProvider.AccountSettings {
        override val blankSpaceWidth: IntPreference = preferences.c("automotive.blankSpaceWidth", 0)
    }
    override val debug = object : SettingsProvider.RouteSettings {
        // Like the camera floats, it is created from a key alone, but through preferences.b rather
        // than preferences.e, and it is typed FloatPreference instead of FloatPreference2.
        override val navDemoSpeed: FloatPreference = preferences.b("debug.nav_demo_speed")
        override val debugText: BooleanPreference = preferences.a("debug.debug_text", false)
        override val debugAidl: BooleanPreference = preferences.a("debug.debug_aidl", false)
        override val debugAdsPoi: BooleanPreference = preferences.a("debug.debug_ads_poi", false)
    }
    override val licenseInfo = object : SettingsProvider.MapSettings {
        override val token: DeviceBinding = preferences.d("ines.token", "")
        override val lastLicensedBundleId: DeviceBinding = preferences.d("ines.last_licensed_bundle_id", "")
        override val urlEndpoints: DeviceBinding = preferences.d("ines.url_endpoints", "")
        override val accountName: DeviceBinding = preferences.d("ines.account_name", "")
        override val accountEmail: DeviceBinding = preferences.d("ines.account_email", "")
        override val lastDeviceInformation: DeviceBinding = preferences.d("ines.last_device_information", "")
        override val lastGpuExtension: DeviceBinding = preferences.d("ines.lastGpuExtension", "")
        override val activationCode: DeviceBinding = preferences.d("ines.activationCode", "")
        override val shouldGuaranteeLicense: BooleanPreference = preferences.a("ines.shouldGuaranteeLicense", false)
        override val verifyUpdates: BooleanPreference = preferences.a("ines.verifyUpdates", false)
    }
    override val mapLocation = object : SettingsProvider.ScreenSettings {
        // No type is declared here; it is inferred from what preferences.e returns, as for the
        // camera values.
        override val lastLatitude = preferences.e("map.last_latitude")
        override val lastLongitude = preferences.e("map.last_longitude")
    }
    override val adsSession = object : SettingsProvider.ThemeSettings {
        override fun sessionCount() = preferences.c("ads.session_count", 0)
    }
    override val onboarding = object : SettingsProvider.VoiceSettings {
        override val onboardingDone: BooleanPreference = preferences.a("startup.onboarding_done", false)
    }
    override val trafficTrial = object : SettingsProvider.DisplaySettings {
        // Its key says trialSessionCount while the property is trafficSessionCount, so renaming
        // either one does not change the other.
        override val trafficSessionCount: IntPreference = preferences.c("traffic.trialSessionCount", 0)
        override val trafficInfoShown: BooleanPreference = preferences.a("traffic.trialInfoShown", false)
        override val trafficLastWeekShown: BooleanPreference = preferences.a("traffic.trialLastWeekShown", false)
        override val trafficExpiredShown: BooleanPreference = preferences.a("traffic.trialExpiredShown", false)
        override val catalogLoadedOnce: BooleanPreference = preferences.a("traffic.catalogLoadedOnce", false)
        override val brandingWithTraffic: BooleanPreference = preferences.a("traffic.brandingWithTraffic", false)
    }
    override val storeActivation = object : SettingsProvider.UnitSettings {
        override val firstActivationPopupShown: BooleanPreference = preferences.a("store.firstActivationPopupShown", false)
    }
    override val remoteConfig = object : SettingsProvider.TrafficSettings {
        override val config: DeviceBinding = preferences.d("remote_config.config", "")
    }
    override val cits = object : SettingsProvider.UpdateSettings {
        override val citsUserConsented: BooleanPreference = preferences.a("cits.citsUserConsented", false)
    }
    /**
     * The one section whose property type is written out, as SettingsProvider.RatingPrompt, rather
     * than left to inference.
     */
    override val support: SettingsProvider.RatingPrompt = object : SettingsProvider.RatingPrompt {
        override fun sessionCount(): IntPreference = preferences.c("support.lastActionSessionCounter", 0)
        // Defaults to NOT_SET and, like lockMode, passes the enum's Java class after its key and
        // default.
        override fun ratingState(): EnumPreference<SettingsProvider.RatingPrompt.RatingState> = EnumPreference<SettingsProvider.RatingPrompt.RatingState>(
            preferences.b,
            preferences.c,
            "support.lastActionType",
            SettingsProvider.RatingPrompt.RatingState.NOT_SET,
            SettingsProvider.RatingPrompt.RatingState::class.java
        )
        override fun launchVersion(): DeviceBinding = preferences.d("support.lastAppVersion", "")
        override val userEmail: DeviceBinding = preferences.d("support.userEmail", "")
    }
}
