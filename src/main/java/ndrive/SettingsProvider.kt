/*
 * Groups the app's stored settings into nested interfaces, one per area, each exposing typed
 * preference handles or device bindings rather than raw values. An implementation supplies one
 * object per group, and a caller reaches a single setting through two property reads, such as
 * display then keepOn. Settings backed by enums carry their allowed values as nested enum classes,
 * so a stored state can only be one of those constants.
 */
package ndrive

interface SettingsProvider {
    val trafficTrial: DisplaySettings
    val support: RatingPrompt
    val apkUpdate: AudioSettings
    val drunkMode: ProfileSettings
    val mapViewer: LockSettings
    val tripData: StorageSettings
    val storeActivation: UnitSettings
    val cits: UpdateSettings
    val onboarding: VoiceSettings
    val mapLocation: ScreenSettings
    val modalDismissal: PoiSettings
    val productUpdates: PrivacySettings
    val cameraState: NavigationSettings
    val remoteConfig: TrafficSettings
    val debug: RouteSettings
    val adsSession: ThemeSettings
    val licenseInfo: MapSettings
    val automotive: AccountSettings

    /** The apk update group under the name the apk update popup reads it by. */
    fun apkUpdater(): AudioSettings = apkUpdate

    /** The startup (onboarding) group under the name the startup error screen reads it by. */
    fun app(): VoiceSettings = onboarding

    /** The startup (onboarding) group under the name the last onboarding slide reads it by. */
    fun preferences(): VoiceSettings = onboarding

    /** The debug group under the name the developer screen reads it by. */
    fun debugSettings(): RouteSettings = debug

    /** The map viewer group under the name the map lock presenter reads it by. */
    fun lockSettings(): LockSettings = mapViewer

    /** The map viewer's group under the name the map viewer screen reads it by. */
    fun mapSettings(): LockSettings = mapViewer

    /** The WDW modal group under the name the WDW dialogs read it by. */
    fun wdwSettings(): PoiSettings = modalDismissal

    /** The automotive group under the names the automotive navigation and map screens read it by. */
    fun getPreferences(): AccountSettings = automotive
    fun getSettings(): AccountSettings = automotive

    /** The traffic group under the name the automotive route planner reads its route rows' traffic flag by (DisplaySettings.getRouting). */
    fun getConfig(): DisplaySettings = trafficTrial

    interface DisplaySettings {
        val trafficSessionCount: IntPreference
        val trafficInfoShown: BooleanPreference
        val trafficLastWeekShown: BooleanPreference
        val trafficExpiredShown: BooleanPreference
        val catalogLoadedOnce: BooleanPreference
        val brandingWithTraffic: BooleanPreference

        /** brandingWithTraffic: whether the automotive route rows show traffic delays (guess: the one traffic flag nothing else reads). */
        fun getRouting(): BooleanPreference = brandingWithTraffic
    }

    interface RatingPrompt {
        fun ratingState(): EnumPreference<RatingState>
        fun sessionCount(): IntPreference
        fun launchVersion(): DeviceBinding
        val userEmail: DeviceBinding

        /** The address feedback is sent from: userEmail, under the name the feedback form reads. */
        fun feedbackEmail(): DeviceBinding = userEmail

        /**
         * These are the four values the rating prompt's state preference can hold; MAYBE_LATER is
         * its own constant, so a deferred answer stays distinct from NOT_SET.
         */
        enum class RatingState {
            NOT_SET, RATED, FEEDBACK, MAYBE_LATER
        }
    }

    interface AudioSettings {
        val apkUpdateSize: ApkUpdateSizePreference
        val apkUpdateVersion: DeviceBinding
        val popupShownVersion: DeviceBinding

        /** The stored size of the pending update, under the name the apk update popup reads it by. */
        fun pendingUpdate(): ApkUpdateSizePreference = apkUpdateSize
    }

    interface ProfileSettings {
        val drunkModeUserConsented: BooleanPreference
        val drunkModeVersion: IntPreference
    }

    interface LockSettings {
        val dashboardMode: BooleanPreference
        val requestLocationServices: BooleanPreference
        val lockMode: EnumPreference<LockMode>

        /** dashboardMode under the name the map lock presenter reads it by (its "rotation lock"). */
        fun rotationLock(): BooleanPreference = dashboardMode

        /** requestLocationServices, which the map lock presenter consumes once as a pending lock. */
        fun pendingLock(): BooleanPreference = requestLocationServices

        /**
         * dashboardMode under the name the map viewer hides its RTML button by (a guess: the only
         * flag of the map viewer's group that locks the map view).
         */
        fun rtmlSetting(): BooleanPreference = dashboardMode

        /**
         * There are three modes, so code that tests only for LOCKED will treat LOCKED_WITH_COMPASS
         * as a different mode.
         */
        enum class LockMode {
            UNLOCKED, LOCKED, LOCKED_WITH_COMPASS
        }
    }

    interface StorageSettings {
        val tripDataPref: DeviceBinding
    }

    interface UnitSettings {
        val firstActivationPopupShown: BooleanPreference
    }

    interface UpdateSettings {
        val citsUserConsented: BooleanPreference
    }

    interface VoiceSettings {
        val onboardingDone: BooleanPreference

        /** onboardingDone under the name the startup error screen reads it by (first launch or not). */
        fun launchedBefore(): BooleanPreference = onboardingDone

        /** onboardingDone under the name the last onboarding slide sets it by. */
        fun onboardingCompleted(): BooleanPreference = onboardingDone
    }

    interface ScreenSettings {
        val lastLatitude: FloatPreference2
        val lastLongitude: FloatPreference2
    }

    interface PoiSettings {
        val wasForegroundModalDismissed: BooleanPreference
        val wasBackgroundModalDismissed: BooleanPreference

        /** The WDW feature info dialog was seen ("wdw.was_foreground_modal_dismissed"). */
        fun featureInfoSeen(): BooleanPreference = wasForegroundModalDismissed

        /** The WDW background reminder was shown ("wdw.was_background_modal_dismissed"). */
        fun backgroundReminderShown(): BooleanPreference = wasBackgroundModalDismissed
    }

    interface PrivacySettings {
        val lastPopupUpdateIds: DeviceBinding
    }

    /**
     * All five camera values are nullable float preferences (unset reads as null), unlike debug
     * settings, where navDemoSpeed uses the general float preference type.
     */
    interface NavigationSettings {
        val lon: FloatPreference2
        val lat: FloatPreference2
        val rotation: FloatPreference2
        val tilt: FloatPreference2
        val zoom: FloatPreference2
    }

    interface TrafficSettings {
        val config: DeviceBinding
    }

    interface RouteSettings {
        val navDemoSpeed: FloatPreference
        val debugText: BooleanPreference
        val debugAidl: BooleanPreference
        val debugAdsPoi: BooleanPreference

        /** The debug entries under the names the developer screen and its switches use. */
        fun navDemoSpeed(): FloatPreference = navDemoSpeed
        fun showDebugText(): BooleanPreference = debugText
        fun aidlDemo(): BooleanPreference = debugAidl
        fun showDebugAdsPoi(): BooleanPreference = debugAdsPoi
    }

    interface ThemeSettings {
        fun sessionCount(): IntPreference
    }

    /**
     * License settings mix string bindings (token, endpoints, account and device details) with two
     * boolean flags.
     */
    interface MapSettings {
        val token: DeviceBinding
        val lastLicensedBundleId: DeviceBinding
        val urlEndpoints: DeviceBinding
        val accountName: DeviceBinding
        val accountEmail: DeviceBinding
        val lastDeviceInformation: DeviceBinding
        val lastGpuExtension: DeviceBinding
        val activationCode: DeviceBinding
        val shouldGuaranteeLicense: BooleanPreference
        val verifyUpdates: BooleanPreference

        /** shouldGuaranteeLicense under the name the licence guarantee (LicenseJobCallable) sets it by. */
        fun guaranteeFlag(): BooleanPreference = shouldGuaranteeLicense
    }

    interface AccountSettings {
        val blankSpaceWidth: IntPreference

        /**
         * The width of the automotive blank space (set from MainActivity's blank_space_width
         * extra), which the navigation screen reads as its map offset and the map viewer and
         * dashboard as their dashboard offset.
         */
        fun getMapOffset(): IntPreference = blankSpaceWidth
        fun getDashboardOffset(): IntPreference = blankSpaceWidth
    }
}
