/*
 * Groups the app's stored settings into nested interfaces, one per area, each exposing typed
 * preference handles or device bindings rather than raw values. An implementation supplies one
 * object per group, and a caller reaches a single setting through two property reads, such as
 * display then keepOn. Settings backed by enums carry their allowed values as nested enum classes,
 * so a stored state can only be one of those constants.
 */
package ndrive

interface SettingsProvider {
    val display: DisplaySettings
    val rating: RatingPrompt
    val audio: AudioSettings
    val profile: ProfileSettings
    val lock: LockSettings
    val storage: StorageSettings
    val unit: UnitSettings
    val update: UpdateSettings
    val voice: VoiceSettings
    val screen: ScreenSettings
    val poi: PoiSettings
    val privacy: PrivacySettings
    val navigation: NavigationSettings
    val traffic: TrafficSettings
    val route: RouteSettings
    val theme: ThemeSettings
    val map: MapSettings
    val account: AccountSettings

    interface DisplaySettings {
        val keepOn: BooleanPreference
        val fullscreen: BooleanPreference
        val brightnessLevel: IntPreference
        val nightMode: BooleanPreference
        val landscape: BooleanPreference
        val wakeLock: BooleanPreference
    }

    interface RatingPrompt {
        val state: EnumPreference<RatingState>
        val count: IntPreference
        val askBinding: DeviceBinding
        val feedbackBinding: DeviceBinding

        /**
         * These are the four values the rating prompt's state preference can hold; MAYBE_LATER is
         * its own constant, so a deferred answer stays distinct from NOT_SET.
         */
        enum class RatingState {
            NOT_SET, RATED, FEEDBACK, MAYBE_LATER
        }
    }

    interface AudioSettings {
        val updateSize: ApkUpdateSizePreference
        val volumeBinding: DeviceBinding
        val muteBinding: DeviceBinding
    }

    interface ProfileSettings {
        val enabled: BooleanPreference
        val level: IntPreference
    }

    interface LockSettings {
        val enabled: BooleanPreference
        val autoLock: BooleanPreference
        val mode: EnumPreference<LockMode>

        /**
         * There are three modes, so code that tests only for LOCKED will treat LOCKED_WITH_COMPASS
         * as a different mode.
         */
        enum class LockMode {
            UNLOCKED, LOCKED, LOCKED_WITH_COMPASS
        }
    }

    interface StorageSettings {
        val binding: DeviceBinding
    }

    interface UnitSettings {
        val metric: BooleanPreference
    }

    interface UpdateSettings {
        val autoUpdate: BooleanPreference
    }

    interface VoiceSettings {
        val enabled: BooleanPreference
    }

    interface ScreenSettings {
        val brightness: FloatPreference
        val autoBrightness: FloatPreference
    }

    interface PoiSettings {
        val showPois: BooleanPreference
        val showLabels: BooleanPreference
    }

    interface PrivacySettings {
        val binding: DeviceBinding
    }

    /**
     * All five navigation values are float preferences, unlike route settings, where speedFactor
     * uses the general numeric preference type.
     */
    interface NavigationSettings {
        val volume: FloatPreference
        val speed: FloatPreference
        val zoom: FloatPreference
        val tilt: FloatPreference
        val heading: FloatPreference
    }

    interface TrafficSettings {
        val binding: DeviceBinding
    }

    interface RouteSettings {
        val avoidTolls: BooleanPreference
        val avoidHighways: BooleanPreference
        val speedFactor: FloatPreference
        val avoidFerries: BooleanPreference
    }

    interface ThemeSettings {
        val value: IntPreference
    }

    /**
     * Map settings mix boolean preferences with device bindings, with one binding for each named
     * map element.
     */
    interface MapSettings {
        val binding: DeviceBinding
        val tiltEnabled: BooleanPreference
        val rotateEnabled: BooleanPreference
        val poiBinding: DeviceBinding
        val trafficBinding: DeviceBinding
        val satelliteBinding: DeviceBinding
        val buildingsBinding: DeviceBinding
        val labelsBinding: DeviceBinding
        val compassBinding: DeviceBinding
        val scaleBinding: DeviceBinding
    }

    interface AccountSettings {
        val level: IntPreference
    }
}
