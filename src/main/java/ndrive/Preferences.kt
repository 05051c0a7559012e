/*
 * The app's build-time configuration, read from resources: one group of settings per feature
 * or service (SDK keys and switches, map camera limits, POI and traffic tuning, and so on), each
 * behind its own interface.
 */
package ndrive

/**
 * Declares a read-only view of the app's configuration, grouped in two levels: the outer interface
 * has one getter per group, and each getter returns a small nested interface whose members give
 * typed values (switches, keys, URLs, ints, floats, category lists). A caller first takes a group
 * from the outer interface and then reads its values, so it depends only on the nested type it
 * gets back. Nothing here stores, caches or validates a value; an implementation decides where
 * each one comes from. Only the return type shows which values a getter yields:
 * getTrackingSettings, for one, gives the roadbook option group.
 */
interface Preferences {
    /**
     * The group's single value is the switch for using the extended destination street name in the
     * roadbook.
     */
    fun getTrackingSettings(): Preferences.EnabledOption

    /**
     * Yields the launch version and launch label as strings.
     */
    fun getNotificationSettings(): Preferences.NameProvider

    /**
     * Yields the vendor ad manager switch, one of the three ad-network switches with CheckedFlag
     * and AllowedFlag.
     */
    fun getPrivacySettings(): Preferences.SelectedFlag

    fun getDisplaySettings(): Preferences.VisibleFlag

    /**
     * The group holds the AIDL, APK update service, bundle-in-APK and always-on background
     * navigation switches, plus the forced products path and package name.
     */
    fun getMapSettings(): Preferences.DisplayFlags

    fun getSearchSettings(): Preferences.LabelProvider

    /**
     * Yields the two onboarding switches, map chooser and tutorial.
     */
    fun getRouteSettings(): Preferences.StateOptions

    fun getVoiceSettings(): Preferences.KeyProvider

    /**
     * Yields the authentication switches together with onReset, the one member of any group that
     * returns nothing.
     */
    fun getAudioSettings(): Preferences.ActionOptions

    fun getUnitSettings(): Preferences.YextFlagHolder

    fun getLocaleSettings(): Preferences.ZendeskFlag

    fun getAccountSettings(): Preferences.ToggleOptions

    fun getSyncSettings(): Preferences.EnabledFlag

    /**
     * Yields the remote config expiration time and the Crashlytics, remote config and analytics
     * switches.
     */
    fun getCacheSettings(): Preferences.FirebaseOptions

    fun getSafetySettings(): Preferences.DisplayOptions

    /**
     * Yields the Batch switch together with its API key.
     */
    fun getSponsorSettings(): Preferences.FeatureFlags

    fun getPoiSettings(): Preferences.TitleProvider

    fun getTrafficTrials(): Preferences.LevelProvider

    /**
     * The same group options() hands out, so both calls give one set of values.
     */
    fun getWidgetSettings(): Preferences.CheckedFlag

    /** The options ViewFactory picks the ad SDK family from: the Google Ad Manager flag. */
    fun options(): Preferences.CheckedFlag = getWidgetSettings()

    fun getTrafficSettings(): Preferences.SizeOptions

    fun getStartupSettings(): Preferences.LockedFlag

    /**
     * Returns an object, not a boolean: the traffic connection-state check timeout and the traffic
     * position-update distance, both ints.
     */
    fun isPremiumEnabled(): Preferences.BoundsProvider

    fun isDebugEnabled(): Preferences.ActiveFlag

    /**
     * Yields the CITS switch with its API key, server URL, app name and reports key and URL.
     */
    fun getSessionKey(): Preferences.LabelOptions

    /**
     * Yields the system-voice switches and the name of the default Android voice.
     */
    fun getRegionCode(): Preferences.ModeOptions

    fun getThemeOptions(): Preferences.CountProvider

    fun getLanguageTag(): Preferences.TitleOptions

    fun getAppVersionInfo(): Preferences.CountOptions

    fun getLayoutOptions(): Preferences.IndexProvider

    /**
     * Yields the zoom, tilt and scale limits for the car, pedestrian and viewer cameras.
     */
    fun getScreenMetrics(): Preferences.MetricsProvider

    fun getDeviceProfile(): Preferences.VisibilityFlag

    /**
     * Pedestrian and car categories come as lists, AIDL categories as one string.
     */
    fun getNetworkOptions(): Preferences.ListProvider

    fun getStorageOptions(): Preferences.TextProvider

    fun getLogLevel(): Preferences.IdProvider

    /**
     * Returns an object, not a boolean: the ads switch and the test-ads switch.
     */
    fun isOfflineMode(): Preferences.TogglePair

    /**
     * Yields the default latitude and longitude as floats.
     */
    fun getTimeouts(): Preferences.SizeProvider

    fun getEndpoints(): Preferences.PairProvider

    fun getColorScheme(): Preferences.RangeProvider

    fun getFontOptions(): Preferences.BehaviorFlags

    /**
     * Returns an object, not a boolean: the maximum number of results per category in nearby
     * search.
     */
    fun isAnalyticsEnabled(): Preferences.PriorityProvider

    fun getMapStyle(): Preferences.NightModeFlag

    /**
     * Yields the AdMob switch.
     */
    fun getUserPreferences(): Preferences.AllowedFlag

    /**
     * The delay in seconds the AIDL service waits after its settings screen closes (SwitchAdapter
     * kind 0, which no caller builds). guess: the setting is not in the code, so this fails until written.
     */
    fun delaySetting(): IntPreference = throw UnsupportedOperationException("AIDL settings screen delay: not in the code")

    interface DisplayFlags {
        fun isAidlEnabled(): Boolean
        fun isApkUpdateServiceEnabled(): Boolean
        fun isBundleInApk(): Boolean
        fun getForceProductsPath(): String
        fun isBackgroundNavigationServiceAlwaysOn(): Boolean
        fun getPackageName(): String
    }

    interface NightModeFlag {
        fun isCrashReportEnabled(): Boolean
    }

    interface TitleProvider {
        fun getAnalyticsTrackingId(): String
    }

    interface FeatureFlags {
        fun isBatchEnabled(): Boolean
        fun getBatchApiKey(): String
    }

    interface KeyProvider {
        fun isBranchEnabled(): Boolean
        fun getKey(): String
    }

    interface LabelProvider {
        fun getFacebookClientId(): String
    }

    interface ToggleOptions {
        fun isYelpEnabled(): Boolean
        fun getYelpApiKey(): String
    }

    interface SizeProvider {
        fun getDefaultLatitude(): Float
        fun getDefaultLongitude(): Float
    }

    interface PairProvider {
        fun getInesUid(): String
        fun getInesApiUrl(): String
    }

    interface NameProvider {
        fun getLaunchVersion(): String
        fun getLaunchLabel(): String
    }

    interface CountProvider {
        fun getMapReturnFromFullscreenTimeout(): Int
    }

    interface TextProvider {
        fun getEnvironmentFonts(): String
    }

    /**
     * Most values are floats, but the two north-up scale limits are ints, so a caller comparing
     * them with getMinimumScale or getMaximumScale mixes types.
     */
    interface MetricsProvider {
        fun getPedestrianZoom(): Float
        fun getLocatorViewerZoom(): Float
        fun getMapViewerDefaultZoom(): Float
        fun getCarTilt(): Float
        fun getMinimumTilt(): Float
        fun getMaximumScale(): Float
        fun getNorthUpMinimumScale(): Int
        fun getLocatorViewerTilt(): Float
        fun getPedestrianTilt(): Float
        fun getMaximumTilt(): Float
        fun getNorthUpMaximumScale(): Int
        fun getMinimumScale(): Float
    }

    interface RangeProvider {
        fun getNavigationNumberOfAlternatives(): Int
        fun getTrafficMaxAlertDistance(): Int
    }

    interface LevelProvider {
        fun getTrafficTrialsMaxSessionsBeforeInfo(): Int
    }

    interface DisplayOptions {
        fun isOnlinePoisEnabled(): Boolean
        fun getOnlinePoisDistance(): Int
        fun getOnlinePoisThrottle(): Float
        fun getOnlinePoisZoomLevel(): Float
        fun getOnlinePoisRadius(): Int
    }

    /**
     * Only the AIDL categories are a single string rather than a list; how that string is split is
     * not decided here.
     */
    interface ListProvider {
        fun getPedestrianCategories(): List<String>
        fun getCarCategories(): List<String>
        fun getAidlCategories(): String
    }

    interface IndexProvider {
        fun getPowerSaveAutoDimmingTimeout(): Int
        fun getPowerSaveAutoDimmingDistance(): Int
        fun getPowerSaveNavigationOffTimeout(): Int
    }

    interface EnabledFlag {
        fun isProbesEnabled(): Boolean
    }

    interface VisibleFlag {
        fun isReportsEnabled(): Boolean
    }

    interface PriorityProvider {
        fun getSearchNearbyMaxCategoryResults(): Int
    }

    interface ActiveFlag {
        fun isStoreRestoreEnabled(): Boolean
    }

    interface BoundsProvider {
        fun getTrafficConnectionStateCheckTimeout(): Int
        fun getTrafficUpdatePositionDistance(): Int
    }

    interface ModeOptions {
        fun isVoiceSystemVoicesEnabled(): Boolean
        fun isVoiceUpdateWhenLanguageChanges(): Boolean
        fun getVoiceAndroidDefaultVoice(): String
    }

    interface FirebaseOptions {
        fun getRemoteConfigExpirationTime(): Int
        fun isCrashlyticsEnabled(): Boolean
        fun isRemoteConfigEnabled(): Boolean
        fun isAnalyticsEnabled(): Boolean
    }

    interface ZendeskFlag {
        fun isZendeskEnabled(): Boolean
    }

    interface TogglePair {
        fun isAdsEnabled(): Boolean
        fun isAdsTestAds(): Boolean
    }

    interface SelectedFlag {
        fun isVendorAdManagerEnabled(): Boolean
    }

    /**
     * key() forwards to isGoogleAdManagerEnabled, so an implementation supplies only that one
     * method and both calls give the same answer.
     */
    interface CheckedFlag {
        fun isGoogleAdManagerEnabled(): Boolean

        /** The flag ViewFactory reads as useGoogleSdk (the Ad Manager SDK family). */
        fun key(): Boolean = isGoogleAdManagerEnabled()
    }

    interface AllowedFlag {
        fun isAdmobEnabled(): Boolean
    }

    interface StateOptions {
        fun isOnboardMapChooser(): Boolean
        fun isOnboardTutorial(): Boolean
    }

    interface IdProvider {
        fun getDebugPort(): Int
    }

    interface BehaviorFlags {
        fun isAutomotiveEnabled(): Boolean
        fun getAutomotiveSplashLogoWidth(): Int
        fun getAutomotiveSplashLogoHeight(): Int
        fun isAutomotiveShowSplashMessage(): Boolean
        fun isAutomotiveHeightUiScalerEnabled(): Boolean
        fun isAutomotiveManeuversEnabled(): Boolean
        fun isAutomotiveHasBlankSpace(): Boolean
        fun isAutomotiveResumeNavigationEnabled(): Boolean
        fun isAutomotiveZoomButtonsEnabled(): Boolean
        fun isAutomotiveIsFullscreen(): Boolean
        fun isAutomotiveMapToolbarEnabled(): Boolean
    }

    interface SizeOptions {
        fun getDownloadsMax3GDownloadSizeBeforeInfo(): Int
        fun isDownloadsDeleteFileBeforeUpdate(): Boolean
    }

    /**
     * onReset is the one member here that returns nothing; what it resets is left to the
     * implementation.
     */
    interface ActionOptions {
        fun onReset()
        fun isAuthenticationUseInternalLicensingStorage(): Boolean
        fun isAuthenticationActivationCodeEnabled(): Boolean
        fun isAuthenticationDeleteLicenseFileOnError(): Boolean
        fun isAuthenticationUseActivationCodeFile(): Boolean
    }

    interface LabelOptions {
        fun isCitsEnabled(): Boolean
        fun getCitsApiKey(): String
        fun getCitsServerUrl(): String
        fun getCitsAppName(): String
        fun getCitsReportsApiKey(): String
        fun getCitsReportsApiUrl(): String
    }

    interface TitleOptions {
        fun getWdwAndroidVariantSecret(): String
        fun getWdwFleetId(): String
        fun getWdwServerUrl(): String
        fun getWdwAndroidVariantId(): String
    }

    interface EnabledOption {
        fun isRoadbookUseExtendedDestinationStreetName(): Boolean
    }

    interface CountOptions {
        fun isAlertsNearbySchoolEnabled(): Boolean
        fun getAlertsNearbySchoolListeningDistance(): Int
    }

    interface VisibilityFlag {
        fun isRemoteConfigProduction(): Boolean
    }

    interface LockedFlag {
        fun isStartDemoEnabled(): Boolean
    }

    /**
     * Yields the Yext switch with its API key, the details, search and tracking-pixel URLs, and
     * the tracking-pixel app id, all as strings.
     */
    interface YextFlagHolder {
        fun isYextEnabled(): Boolean
        fun getYextApiKey(): String
        fun getYextDetailsUrl(): String
        fun getYextTrackingPixelUrl(): String
        fun getYextSearchUrl(): String
        fun getYextTrackingPixelAppId(): String
    }
}
