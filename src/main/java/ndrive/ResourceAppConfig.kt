/*
 * Reads the app's configuration from Android resources and groups it into small holder objects,
 * one for each Preferences sub-interface. Each holder is an object expression kept in a public
 * field. Its methods pass the outer instance and a resource id to one of the companion's read
 * helpers, so every call asks Resources again and nothing is cached. Only the pois lists and
 * automotive's menu items are read once, while the fields are being built. The Preferences
 * overrides at the end just return these holders, which all share the one Resources object passed
 * in.
 */
package ndrive

import android.content.res.Resources
import android.util.TypedValue
import com.sysator.oimapas.R

/**
 * Every value comes from the Resources given here, so resource qualifiers such as locale decide
 * the result; nothing in this class picks a configuration itself.
 */
class ResourceAppConfig(val resources: Resources) : Preferences {
    /**
     * Init blocks and property initializers run in the order they are written, so these reads
     * happen before any holder exists. An unknown array id throws Resources.NotFoundException and
     * stops construction.
     */
    init {
        // These arrays are read, but their contents are not kept
        ArrayHelpers.toList(resources.getStringArray(R.array.moca_ios_application_queries_schemes))
        ArrayHelpers.toList(resources.getStringArray(R.array.moca_ios_branding_application_queries_schemes))
        ArrayHelpers.toList(resources.getStringArray(R.array.moca_ios_ad_network_items))
    }

    @JvmField
    val appSettings: Preferences.DisplayFlags = object : Preferences.DisplayFlags {
        override fun isAidlEnabled(): Boolean {
            // Inside an object expression a bare this means the anonymous holder, so the qualified
            // this@ResourceAppConfig is what passes the outer instance, and with it resources, to
            // the helper.
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_android_aidl_enabled
            )
        }

        override fun isApkUpdateServiceEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_android_apk_update_service_enabled
            )
        }

        override fun isBundleInApk(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_android_bundle_in_apk
            )
        }

        // The string is resolved at call time, so a call made after the Resources configuration
        // changes can return a different value.
        override fun getForceProductsPath(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_android_force_products_path
            )
        }

        override fun isBackgroundNavigationServiceAlwaysOn(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig,
                R.bool.moca_android_background_navigation_service_always_on
            )
        }

        override fun getPackageName(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_android_package_name
            )
        }
    }

    /**
     * A single flag read through getBoolean; the resource must be declared as a bool, or the
     * lookup throws instead of converting.
     */
    @JvmField
    val crashReport: Preferences.NightModeFlag = object : Preferences.NightModeFlag {
        override fun isCrashReportEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_developer_crash_report
            )
        }
    }

    /**
     * A single string read; the text is returned exactly as stored, with no trimming or checks.
     */
    @JvmField
    val analytics: Preferences.TitleProvider = object : Preferences.TitleProvider {
        override fun getAnalyticsTrackingId(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_google_analytic_tracking_id
            )
        }
    }

    /**
     * The flag and the key are read separately, so asking for the key does not depend on the flag;
     * a caller that wants gating must check the flag itself.
     */
    @JvmField
    val batch: Preferences.FeatureFlags = object : Preferences.FeatureFlags {
        override fun isBatchEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_batch_enabled
            )
        }

        override fun getBatchApiKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_batch_api_key_android
            )
        }
    }

    /**
     * Same shape as batch: one bool and one string, each looked up again on every call.
     */
    @JvmField
    val branch: Preferences.KeyProvider = object : Preferences.KeyProvider {
        override fun isBranchEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_branch_enabled
            )
        }

        override fun getKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_branch_key
            )
        }
    }

    @JvmField
    val facebook: Preferences.LabelProvider = object : Preferences.LabelProvider {
        override fun getFacebookClientId(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_facebook_client_id
            )
        }
    }

    /**
     * One flag and one string, both read on demand; the key getter returns its value whatever the
     * flag says.
     */
    @JvmField
    val yelp: Preferences.ToggleOptions = object : Preferences.ToggleOptions {
        override fun isYelpEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_yelp_enabled
            )
        }

        override fun getYelpApiKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yelp_api_key
            )
        }
    }

    /**
     * Both coordinates are read through readFloat, so each is the raw float stored in the entry,
     * without the density scaling that Resources.getDimension would apply.
     */
    @JvmField
    val defaultCoordinates: Preferences.SizeProvider = object : Preferences.SizeProvider {
        override fun getDefaultLatitude(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig,
                R.dimen.moca_general_default_coordinates_latitude
            )
        }

        override fun getDefaultLongitude(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig,
                R.dimen.moca_general_default_coordinates_longitude
            )
        }
    }

    /**
     * Two string reads, each done through getString on every call.
     */
    @JvmField
    val ines: Preferences.PairProvider = object : Preferences.PairProvider {
        override fun getInesUid(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_ines_uid_android
            )
        }

        override fun getInesApiUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_ines_api_url
            )
        }
    }

    /**
     * Version and label are separate string resources and are read independently each time.
     */
    @JvmField
    val launch: Preferences.NameProvider = object : Preferences.NameProvider {
        override fun getLaunchVersion(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_launch_version
            )
        }

        override fun getLaunchLabel(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_launch_label
            )
        }
    }

    /**
     * One integer read through getInteger; the timeout is whatever number is stored, and no unit
     * conversion happens here.
     */
    @JvmField
    val mapSettings: Preferences.CountProvider = object : Preferences.CountProvider {
        override fun getMapReturnFromFullscreenTimeout(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig,
                R.integer.moca_map_return_from_fullscreen_timeout
            )
        }
    }

    @JvmField
    val environment: Preferences.TextProvider = object : Preferences.TextProvider {
        override fun getEnvironmentFonts(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_environment_fonts
            )
        }
    }

    /**
     * Mixes two numeric types. The two north-up scale bounds come from integer resources and
     * return Int, while the zoom, tilt and other scale values come from dimen entries through
     * readFloat and return Float.
     */
    @JvmField
    val camera: Preferences.MetricsProvider = object : Preferences.MetricsProvider {
        override fun getPedestrianZoom(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_pedestrian_zoom
            )
        }

        override fun getLocatorViewerZoom(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_locator_viewer_zoom
            )
        }

        override fun getMapViewerDefaultZoom(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_map_viewer_default_zoom
            )
        }

        override fun getCarTilt(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_car_tilt
            )
        }

        override fun getMinimumTilt(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_minimum_tilt
            )
        }

        override fun getMaximumScale(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_maximum_scale
            )
        }

        // getInteger requires an integer resource, so this id must not be a dimen like its Float
        // neighbours, or the call throws.
        override fun getNorthUpMinimumScale(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_camera_north_up_minimum_scale
            )
        }

        override fun getLocatorViewerTilt(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_locator_viewer_tilt
            )
        }

        override fun getPedestrianTilt(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_pedestrian_tilt
            )
        }

        override fun getMaximumTilt(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_maximum_tilt
            )
        }

        override fun getNorthUpMaximumScale(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_camera_north_up_maximum_scale
            )
        }

        override fun getMinimumScale(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_camera_minimum_scale
            )
        }
    }

    /**
     * Both values are plain integers read with getInteger on each call.
     */
    @JvmField
    val navigation: Preferences.RangeProvider = object : Preferences.RangeProvider {
        override fun getNavigationNumberOfAlternatives(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_navigation_number_of_alternatives
            )
        }

        override fun getTrafficMaxAlertDistance(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_navigation_traffic_max_alert_distance
            )
        }
    }

    /**
     * One integer read per call, with no caching and no lower bound applied.
     */
    @JvmField
    val trafficTrials: Preferences.LevelProvider = object : Preferences.LevelProvider {
        override fun getTrafficTrialsMaxSessionsBeforeInfo(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_traffic_trials_max_sessions_before_info
            )
        }
    }

    /**
     * Combines one flag, two integers and two floats. Distance and radius use readInt, while
     * throttle and zoom level use readFloat and so need float-typed entries.
     */
    @JvmField
    val onlinePois: Preferences.DisplayOptions = object : Preferences.DisplayOptions {
        override fun isOnlinePoisEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_online_pois_enabled
            )
        }

        override fun getOnlinePoisDistance(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_online_pois_distance
            )
        }

        override fun getOnlinePoisThrottle(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_online_pois_throttle
            )
        }

        override fun getOnlinePoisZoomLevel(): Float {
            return ndrive.ResourceAppConfig.readFloat(
                this@ResourceAppConfig, R.dimen.moca_online_pois_zoom_level
            )
        }

        override fun getOnlinePoisRadius(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_online_pois_radius
            )
        }
    }

    /**
     * Unlike most holders, the three lists are read once, when this field is initialized, and the
     * same List objects come back on every call, so they keep the values from construction time.
     * The AIDL categories string is still read on each call.
     */
    @JvmField
    val pois: Preferences.ListProvider = object : Preferences.ListProvider {
        // resources is the outer constructor property, which is already set before any field
        // initializer runs, so these reads are valid at construction time.
        val sortOrderCategories =
            ArrayHelpers.toList(resources.getStringArray(R.array.moca_pois_categories_sort_order))
        private val carCategories =
            ArrayHelpers.toList(resources.getStringArray(R.array.moca_pois_navigation_car_categories))
        private val pedestrianCategories =
            ArrayHelpers.toList(resources.getStringArray(R.array.moca_pois_navigation_pedestrian_categories))

        override fun getPedestrianCategories(): List<String> {
            return pedestrianCategories
        }

        override fun getCarCategories(): List<String> {
            return carCategories
        }

        override fun getAidlCategories(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_pois_aidl_categories
            )
        }
    }

    /**
     * Three independent integer reads for the timeouts and the distance, each done fresh through
     * getInteger.
     */
    @JvmField
    val powerSave: Preferences.IndexProvider = object : Preferences.IndexProvider {
        override fun getPowerSaveAutoDimmingTimeout(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_power_save_auto_dimming_timeout
            )
        }

        override fun getPowerSaveAutoDimmingDistance(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_power_save_auto_dimming_distance
            )
        }

        override fun getPowerSaveNavigationOffTimeout(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_power_save_navigation_off_timeout
            )
        }
    }

    /**
     * One bool read on each call.
     */
    @JvmField
    val probes: Preferences.EnabledFlag = object : Preferences.EnabledFlag {
        override fun isProbesEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_probes_enabled
            )
        }
    }

    @JvmField
    val reports: Preferences.VisibleFlag = object : Preferences.VisibleFlag {
        override fun isReportsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_reports_enabled
            )
        }
    }

    /**
     * One integer read on each call; nothing here clamps the number.
     */
    @JvmField
    val search: Preferences.PriorityProvider = object : Preferences.PriorityProvider {
        override fun getSearchNearbyMaxCategoryResults(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_search_nearbysearch_max_category_results
            )
        }
    }

    @JvmField
    val storeRestore: Preferences.ActiveFlag = object : Preferences.ActiveFlag {
        override fun isStoreRestoreEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_store_restore_enabled
            )
        }
    }

    /**
     * Timeout and distance are separate integer resources, read independently.
     */
    @JvmField
    val traffic: Preferences.BoundsProvider = object : Preferences.BoundsProvider {
        override fun getTrafficConnectionStateCheckTimeout(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_traffic_connection_state_check_timeout
            )
        }

        override fun getTrafficUpdatePositionDistance(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_traffic_update_position_distance
            )
        }
    }

    /**
     * Two flags and one string. The default voice name is returned as stored, and nothing here
     * checks it against the voices that exist.
     */
    @JvmField
    val voice: Preferences.ModeOptions = object : Preferences.ModeOptions {
        override fun isVoiceSystemVoicesEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_voice_system_voices_enabled
            )
        }

        override fun isVoiceUpdateWhenLanguageChanges(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_voice_update_when_language_changes
            )
        }

        override fun getVoiceAndroidDefaultVoice(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_voice_android_default_voice
            )
        }
    }

    /**
     * The expiration time is an integer resource and the three flags are bools; each getter calls
     * Resources on its own, so they can be read in any order.
     */
    @JvmField
    val firebase: Preferences.FirebaseOptions = object : Preferences.FirebaseOptions {
        override fun getRemoteConfigExpirationTime(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_firebase_remote_config_expiration_time
            )
        }

        override fun isCrashlyticsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_firebase_android_crashlytics_enabled
            )
        }

        override fun isRemoteConfigEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_firebase_android_remote_config_enabled
            )
        }

        override fun isAnalyticsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_firebase_android_analytics_enabled
            )
        }
    }

    @JvmField
    val zendesk: Preferences.ZendeskFlag = object : Preferences.ZendeskFlag {
        override fun isZendeskEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_zendesk_enabled
            )
        }
    }

    /**
     * Two separate flags; reading one has no effect on the other inside this holder.
     */
    @JvmField
    val ads: Preferences.TogglePair = object : Preferences.TogglePair {
        override fun isAdsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_ads_enabled
            )
        }

        override fun isAdsTestAds(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_ads_test_ads
            )
        }
    }

    /**
     * This holder and the next two each wrap one bool; each is returned by a different Preferences
     * override.
     */
    @JvmField
    val vendorAdManager: Preferences.SelectedFlag = object : Preferences.SelectedFlag {
        override fun isVendorAdManagerEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_vendor_ad_manager_enabled
            )
        }
    }

    @JvmField
    val googleAdManager: Preferences.CheckedFlag = object : Preferences.CheckedFlag {
        override fun isGoogleAdManagerEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_google_ad_manager_enabled
            )
        }
    }

    @JvmField
    val admob: Preferences.AllowedFlag = object : Preferences.AllowedFlag {
        override fun isAdmobEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_admob_enable
            )
        }
    }

    /**
     * Two independent onboarding flags, both read per call.
     */
    @JvmField
    val onboard: Preferences.StateOptions = object : Preferences.StateOptions {
        override fun isOnboardMapChooser(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_onboard_map_chooser
            )
        }

        override fun isOnboardTutorial(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_onboard_tutorial
            )
        }
    }

    /**
     * One integer read per call, returned as stored without any range check.
     */
    @JvmField
    val debug: Preferences.IdProvider = object : Preferences.IdProvider {
        override fun getDebugPort(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_debug_port
            )
        }
    }

    /**
     * menuItems is read once, while this field is initialized, like the pois lists. Every other
     * accessor reads its bool or integer at call time. The splash logo width and height are plain
     * integers, so they carry no density or unit conversion.
     */
    @JvmField
    val automotive: Preferences.BehaviorFlags = object : Preferences.BehaviorFlags {
        val menuItems =
            ArrayHelpers.toList(resources.getStringArray(R.array.moca_automotive_menu_items))

        override fun isAutomotiveEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_enabled
            )
        }

        override fun getAutomotiveSplashLogoWidth(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_automotive_splash_logo_width
            )
        }

        override fun getAutomotiveSplashLogoHeight(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_automotive_splash_logo_height
            )
        }

        override fun isAutomotiveShowSplashMessage(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_show_splash_message
            )
        }

        override fun isAutomotiveHeightUiScalerEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_height_ui_scaler_enabled
            )
        }

        override fun isAutomotiveManeuversEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_maneuvers_enabled
            )
        }

        override fun isAutomotiveHasBlankSpace(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_has_blank_space
            )
        }

        override fun isAutomotiveResumeNavigationEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_resume_navigation_enabled
            )
        }

        override fun isAutomotiveZoomButtonsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_zoom_buttons_enabled
            )
        }

        override fun isAutomotiveIsFullscreen(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_is_fullscreen
            )
        }

        override fun isAutomotiveMapToolbarEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_automotive_map_toolbar_enabled
            )
        }
    }

    /**
     * The size threshold comes from getInteger as a bare Int in whatever unit the resource holds.
     * The delete-before-update flag is a separate bool read.
     */
    @JvmField
    val downloads: Preferences.SizeOptions = object : Preferences.SizeOptions {
        override fun getDownloadsMax3GDownloadSizeBeforeInfo(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig,
                R.integer.moca_downloads_max_3G_download_size_before_info
            )
        }

        override fun isDownloadsDeleteFileBeforeUpdate(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_downloads_android_delete_file_before_update
            )
        }
    }

    /**
     * The four authentication flags are separate bool reads; none of them depends on another
     * inside this holder.
     */
    @JvmField
    val authentication: Preferences.ActionOptions = object : Preferences.ActionOptions {
        override fun onReset() {
        }

        override fun isAuthenticationUseInternalLicensingStorage(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig,
                R.bool.moca_authentication_use_internal_licensing_storage
            )
        }

        override fun isAuthenticationActivationCodeEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_authentication_activation_code_enabled
            )
        }

        override fun isAuthenticationDeleteLicenseFileOnError(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_authentication_delete_license_file_on_error
            )
        }

        override fun isAuthenticationUseActivationCodeFile(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_authentication_use_activation_code_file
            )
        }
    }

    /**
     * One flag and five strings, each resolved on every call. The URLs and keys are returned as
     * stored, and nothing here validates or joins them.
     */
    @JvmField
    val cits: Preferences.LabelOptions = object : Preferences.LabelOptions {
        override fun isCitsEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_cits_enabled
            )
        }

        override fun getCitsApiKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_cits_api_key
            )
        }

        override fun getCitsServerUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_cits_server_url
            )
        }

        override fun getCitsAppName(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_cits_app_name
            )
        }

        override fun getCitsReportsApiKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_cits_reports_api_key
            )
        }

        override fun getCitsReportsApiUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_cits_reports_api_url
            )
        }
    }

    /**
     * Four string reads; each getter calls getString separately, so they do not have to be read
     * together.
     */
    @JvmField
    val wdw: Preferences.TitleOptions = object : Preferences.TitleOptions {
        override fun getWdwAndroidVariantSecret(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_wdw_android_variant_secret
            )
        }

        override fun getWdwFleetId(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_wdw_fleet_id
            )
        }

        override fun getWdwServerUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_wdw_server_url
            )
        }

        override fun getWdwAndroidVariantId(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_wdw_android_variant_id
            )
        }
    }

    /**
     * One bool read on each call.
     */
    @JvmField
    val roadbook: Preferences.EnabledOption = object : Preferences.EnabledOption {
        override fun isRoadbookUseExtendedDestinationStreetName(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig,
                R.bool.moca_roadbook_use_extended_destination_street_name
            )
        }
    }

    /**
     * The flag and the listening distance are read independently, and the distance comes back
     * whatever the flag's value is.
     */
    @JvmField
    val alerts: Preferences.CountOptions = object : Preferences.CountOptions {
        override fun isAlertsNearbySchoolEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_alerts_nearby_school_enabled
            )
        }

        override fun getAlertsNearbySchoolListeningDistance(): Int {
            return ndrive.ResourceAppConfig.readInt(
                this@ResourceAppConfig, R.integer.moca_alerts_nearby_school_listening_distance
            )
        }
    }

    /**
     * One bool read on each call.
     */
    @JvmField
    val remoteConfig: Preferences.VisibilityFlag = object : Preferences.VisibilityFlag {
        override fun isRemoteConfigProduction(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_remote_config_production
            )
        }
    }

    @JvmField
    val startDemo: Preferences.LockedFlag = object : Preferences.LockedFlag {
        override fun isStartDemoEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_startdemo_enabled
            )
        }
    }

    /**
     * One flag and five strings. The URL and id getters return stored text directly, so any
     * assembling of requests happens elsewhere.
     */
    @JvmField
    val yext: Preferences.YextFlagHolder = object : Preferences.YextFlagHolder {
        override fun isYextEnabled(): Boolean {
            return ndrive.ResourceAppConfig.readBoolean(
                this@ResourceAppConfig, R.bool.moca_yext_enabled
            )
        }

        override fun getYextApiKey(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yext_api_key
            )
        }

        override fun getYextDetailsUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yext_details_url
            )
        }

        override fun getYextTrackingPixelUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yext_tracking_pixel_url
            )
        }

        override fun getYextSearchUrl(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yext_search_url
            )
        }

        override fun getYextTrackingPixelAppId(): String {
            return ndrive.ResourceAppConfig.readString(
                this@ResourceAppConfig, R.string.moca_yext_tracking_pixel_app_id
            )
        }
    }

    /**
     * Each Preferences override returns one holder field from above, typed as the interface that
     * holder implements. The pairing follows the type, and every call returns the same object.
     */
    override fun getTrackingSettings(): Preferences.EnabledOption {
        return roadbook
    }

    override fun getNotificationSettings(): Preferences.NameProvider {
        return launch
    }

    override fun getPrivacySettings(): Preferences.SelectedFlag {
        return vendorAdManager
    }

    override fun getDisplaySettings(): Preferences.VisibleFlag {
        return reports
    }

    override fun getMapSettings(): Preferences.DisplayFlags {
        return appSettings
    }

    override fun getSearchSettings(): Preferences.LabelProvider {
        return facebook
    }

    override fun getRouteSettings(): Preferences.StateOptions {
        return onboard
    }

    override fun getVoiceSettings(): Preferences.KeyProvider {
        return branch
    }

    override fun getAudioSettings(): Preferences.ActionOptions {
        return authentication
    }

    override fun getUnitSettings(): Preferences.YextFlagHolder {
        return yext
    }

    override fun getLocaleSettings(): Preferences.ZendeskFlag {
        return zendesk
    }

    override fun getAccountSettings(): Preferences.ToggleOptions {
        return yelp
    }

    override fun getSyncSettings(): Preferences.EnabledFlag {
        return probes
    }

    /**
     * Returns the same firebase holder each time, so its flag getters are the ones described at
     * that field.
     */
    override fun getCacheSettings(): Preferences.FirebaseOptions {
        return firebase
    }

    override fun getSafetySettings(): Preferences.DisplayOptions {
        return onlinePois
    }

    override fun getSponsorSettings(): Preferences.FeatureFlags {
        return batch
    }

    override fun getPoiSettings(): Preferences.TitleProvider {
        return analytics
    }

    override fun getTrafficTrials(): Preferences.LevelProvider {
        return trafficTrials
    }

    override fun getWidgetSettings(): Preferences.CheckedFlag {
        return googleAdManager
    }

    override fun getTrafficSettings(): Preferences.SizeOptions {
        return downloads
    }

    override fun getStartupSettings(): Preferences.LockedFlag {
        return startDemo
    }

    /**
     * The result is the traffic holder object, not a computed Boolean; callers read the timeout
     * and distance from it.
     */
    override fun isPremiumEnabled(): Preferences.BoundsProvider {
        return traffic
    }

    override fun isDebugEnabled(): Preferences.ActiveFlag {
        return storeRestore
    }

    override fun getSessionKey(): Preferences.LabelOptions {
        return cits
    }

    override fun getRegionCode(): Preferences.ModeOptions {
        return voice
    }

    override fun getThemeOptions(): Preferences.CountProvider {
        return mapSettings
    }

    override fun getLanguageTag(): Preferences.TitleOptions {
        return wdw
    }

    override fun getAppVersionInfo(): Preferences.CountOptions {
        return alerts
    }

    override fun getLayoutOptions(): Preferences.IndexProvider {
        return powerSave
    }

    /**
     * Hands out the camera holder, whose scale getters return a mix of Int and Float values.
     */
    override fun getScreenMetrics(): Preferences.MetricsProvider {
        return camera
    }

    override fun getDeviceProfile(): Preferences.VisibilityFlag {
        return remoteConfig
    }

    /**
     * Returns the pois holder, whose lists were fixed at construction, unlike the per-call reads
     * elsewhere.
     */
    override fun getNetworkOptions(): Preferences.ListProvider {
        return pois
    }

    override fun getStorageOptions(): Preferences.TextProvider {
        return environment
    }

    override fun getLogLevel(): Preferences.IdProvider {
        return debug
    }

    override fun isOfflineMode(): Preferences.TogglePair {
        return ads
    }

    override fun getTimeouts(): Preferences.SizeProvider {
        return defaultCoordinates
    }

    override fun getEndpoints(): Preferences.PairProvider {
        return ines
    }

    override fun getColorScheme(): Preferences.RangeProvider {
        return navigation
    }

    override fun getFontOptions(): Preferences.BehaviorFlags {
        return automotive
    }

    override fun isAnalyticsEnabled(): Preferences.PriorityProvider {
        return search
    }

    override fun getMapStyle(): Preferences.NightModeFlag {
        return crashReport
    }

    /**
     * Last of the overrides; like the rest, it returns a field that is set in the constructor, so
     * the holder is never null once the instance exists.
     */
    override fun getUserPreferences(): Preferences.AllowedFlag {
        return admob
    }

    /**
     * Stateless helpers that every holder calls with the outer instance. Each does one lookup on
     * that instance's resources and keeps nothing between calls.
     */
    companion object {
        fun readFloat(config: ResourceAppConfig, resId: Int): Float {
            // A new TypedValue per call means concurrent callers never share the output object.
            val value = TypedValue()
            // resolveRefs set to true follows references to the final value, so an entry that
            // points at another resource yields that resource's data rather than a reference id.
            config.resources.getValue(resId, value, true)
            // getFloat reads the raw data bits as a float, so the entry must hold a float-typed
            // value. For example, a stored 0.5 has bits 0x3F000000 and comes back as 0.5f, and no
            // unit or density conversion is applied.
            return value.getFloat()
        }

        fun readBoolean(config: ResourceAppConfig, resId: Int): Boolean {
            // Throws Resources.NotFoundException when the id is missing or does not name a bool
            // resource.
            return config.resources.getBoolean(resId)
        }

        fun readInt(config: ResourceAppConfig, resId: Int): Int {
            // Same rule as readBoolean: the id must name an integer resource, or the lookup throws
            // Resources.NotFoundException.
            return config.resources.getInteger(resId)
        }

        fun readString(config: ResourceAppConfig, resId: Int): String {
            // getString returns plain text, so any styling in the stored string is dropped; a
            // missing id throws Resources.NotFoundException.
            return config.resources.getString(resId)
        }
    }
}
