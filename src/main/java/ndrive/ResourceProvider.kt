/*
 * Declares a read-only tree of settings groups. Each property returns a nested interface whose
 * members are typed preference objects such as BooleanPreference, IntPreference, FloatPreference
 * and EnumPreference. Implementations supply the objects, and refresh() is the only operation.
 */
package ndrive

interface ResourceProvider {

    val units: UnitSettings

    val theme: ThemeSettings

    val power: LocationProvider

    val timeZone: AlertProvider

    /**
     * Emits Unit, so collectors learn only that something happened and get no value with it.
     */
    val sensor: Observable<Unit>

    val volumeLevel: LevelProvider

    val clock: ClockProvider

    val map: RouteProvider

    val display: DisplayProvider

    val audio: AudioSettings

    val brightness: BadgeProvider

    val colors: TileLayout

    val layout: HeaderLayout

    /**
     * This is the one method, since everything else only returns preference holders; what it
     * reloads is left to implementations.
     */
    fun refresh()

    /** The theme group under the name the automotive theme screen reads it by. */
    fun themeSetting(): ThemeSettings = theme

    /** The units group under the name the automotive units screen reads it by. */
    fun distanceUnitSetting(): UnitSettings = units

    /** The audio group under the name the volume and voice screens read it by. */
    fun settings(): AudioSettings = audio

    /** refresh() under the name the automotive restore screen calls it by. */
    fun restoreDefaults() = refresh()

    /** refresh() under the name the restore-settings dialog calls it by. */
    fun restoreSettings() = refresh()

    /** The map group, holding the UI and core scale factors, under the name the developer screen reads it by. */
    fun scaleSettings(): RouteProvider = map

    /**
     * Holds six independent BooleanPreference flags, one for each named area.
     */
    interface HeaderLayout {

        val header: BooleanPreference

        val footer: BooleanPreference

        val leftPanel: BooleanPreference

        val rightPanel: BooleanPreference

        val statusBar: BooleanPreference

        val toolbar: BooleanPreference
    }

    /**
     * Holds seventeen BooleanPreference flags with no collection form. Callers must pick
     * a tile by property name, and adding a tile means adding a property.
     */
    interface TileLayout {

        val trafficOnScreen: BooleanPreference

        val accidentBreakdownOnScreen: BooleanPreference

        val accidentBreakdownSound: BooleanPreference

        val slipperyRoadOnScreen: BooleanPreference

        val slipperyRoadSound: BooleanPreference

        val personAnimalRoadOnScreen: BooleanPreference

        val personAnimalRoadSound: BooleanPreference

        val spilledLoadOnScreen: BooleanPreference

        val spilledLoadSound: BooleanPreference

        val roadworksOnScreen: BooleanPreference

        val roadworksSound: BooleanPreference

        val emergencyVehiclesOnScreen: BooleanPreference

        val emergencyVehiclesSound: BooleanPreference

        val slowVehiclesOnScreen: BooleanPreference

        val slowVehiclesSound: BooleanPreference

        val trafficLightsOnScreen: BooleanPreference

        val trafficLightsSound: BooleanPreference
    }

    interface LevelProvider {

        val level: IntPreference
    }

    interface BadgeProvider {

        val badge: BooleanPreference
    }

    /**
     * route and track are FloatPreference values, while marker is a separate boolean flag.
     */
    interface RouteProvider {

        val route: FloatPreference

        val track: FloatPreference

        val marker: BooleanPreference

        /** route, the UI scale factor, under the name the developer screen reads it by. */
        fun uiScale(): FloatPreference = route

        /** track, the core scale factor, under the name the developer screen reads it by. */
        fun coreScale(): FloatPreference = track
    }

    interface DisplayProvider {

        val display: DeviceBinding
    }

    interface ThemeSettings {

        val compass: BooleanPreference

        /**
         * Holds one of the three ThemeMode constants declared below.
         */
        val modeSelector: EnumPreference<ThemeMode>

        /** The stored theme mode (modeSelector), as the automotive theme screen reads it. */
        fun preference(): EnumPreference<ThemeMode> = modeSelector

        val dayNightIcon: BooleanPreference

        public enum class ThemeMode {
            AUTOMATIC,
            DAY,
            NIGHT,
            ;
        }
    }

    interface LocationProvider {

        /**
         * Uses MainMapCategoriesPreference, the category codes stored as one JSON string.
         */
        val location: MainMapCategoriesPreference
    }

    interface AudioSettings {

        val audioStatus: BooleanPreference

        /**
         * Has only two states, and muteToggle and volume are kept as separate preferences beside
         * it.
         */
        val volumeSelector: EnumPreference<SoundMode>

        val muteToggle: BooleanPreference

        val volume: IntPreference

        val soundIcon: DeviceBinding

        /** The stored voice id (soundIcon, "voice.voice"), as the voice settings screen reads it. */
        fun voicePreference(): DeviceBinding = soundIcon

        /** The voice-instructions flag (muteToggle) that enables the voice settings rows. */
        fun enabledPreference(): BooleanPreference = muteToggle

        public enum class SoundMode {
            SOUND_ON,
            SOUND_OFF,
            ;
        }
    }

    interface AlertProvider {

        val speedLimit: BooleanPreference

        val cameraAlert: BooleanPreference
    }

    interface ClockProvider {

        val clock: BooleanPreference
    }

    interface UnitSettings {

        /**
         * Holds one of the three DistanceUnit constants declared below.
         */
        val unitSelector: EnumPreference<DistanceUnit>

        /** The stored distance unit (unitSelector), as the automotive units screen reads it. */
        fun preference(): EnumPreference<DistanceUnit> = unitSelector

        public enum class DistanceUnit {
            AUTOMATIC,
            METRIC,
            MILES,
            ;
        }
    }
}
