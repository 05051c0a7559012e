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

    /** settings() under the name the navigation settings' street-name row (SwitchTask kind 3) reads it by. */
    fun getSettings(): AudioSettings = audio

    /** refresh() under the name the automotive restore screen calls it by. */
    fun restoreDefaults() = refresh()

    /** refresh() under the name the restore-settings dialog calls it by. */
    fun restoreSettings() = refresh()

    /** The map group, holding the UI and core scale factors, under the name the developer screen reads it by. */
    fun scaleSettings(): RouteProvider = map

    /** The audio group under the name the main settings screen reads it by. */
    fun soundSettings(): AudioSettings = audio

    /** The audio group under the name the sound control reads it by. */
    fun getSound(): AudioSettings = audio

    /** The theme group (map colours, 3D flags) under the name the map display screens read it by. */
    fun mapSettings(): ThemeSettings = theme

    /** The units group under the name the main settings screen reads it by. */
    fun unitSettings(): UnitSettings = units

    /** sensor (a settings change happened) under the name the settings screens subscribe by. */
    fun getUpdates(): Observable<Unit> = sensor

    /** The wrong-way driver group (timeZone, the "wdw." flags), as its settings screen reads it. */
    fun wrongWay(): AlertProvider = timeZone

    /** wrongWay under the name the wrong-way settings toggle (ActionHandler) writes the warning flag by. */
    fun warnings(): AlertProvider = timeZone

    /** The alerts group (layout) under the names the radars panels read it by. */
    fun getPreferences(): HeaderLayout = layout

    fun radarSettings(): HeaderLayout = layout

    /** The general group (power save, scale factors) under the name the screen brightness controller reads it by. */
    fun preferences(): RouteProvider = map

    /** The C-ITS flags (colors) as the traffic event filter reads them, one on-screen flag per event-kind group. */
    fun eventKindToggles(): TileLayout = colors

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

        /**
         * statusBar ("alerts.on_screen_safety_cameras") under the names the radars panels read it
         * by: the phone one as radarsEnabled, the automotive one as showRadarsWidget.
         */
        fun radarsEnabled(): BooleanPreference = statusBar

        fun showRadarsWidget(): BooleanPreference = statusBar

        /** The sound alerts under the names the automotive sound-alerts screen reads them by. */
        fun trafficAlerts(): BooleanPreference = header

        fun safetyCameraAlerts(): BooleanPreference = rightPanel

        fun speedLimitAlerts(): BooleanPreference = footer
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

        /**
         * The on-screen flags under the names the traffic event filter reads them by, one per group
         * of RoadEventType ordinals: 1/15 persons and animals, 2-7/9-12 emergency vehicles, 8/21
         * accidents and breakdowns, 13/14 slow vehicles, 16-18 slippery road, 19 spilled load, 22
         * traffic lights, 23 traffic congestion, 24-28 roadworks.
         */
        fun kinds1And15(): BooleanPreference = personAnimalRoadOnScreen

        fun kinds2To12(): BooleanPreference = emergencyVehiclesOnScreen

        fun kinds8And21(): BooleanPreference = accidentBreakdownOnScreen

        fun kinds13And14(): BooleanPreference = slowVehiclesOnScreen

        fun kinds16To18(): BooleanPreference = slipperyRoadOnScreen

        fun kind19(): BooleanPreference = spilledLoadOnScreen

        fun kind22(): BooleanPreference = trafficLightsOnScreen

        fun kind23(): BooleanPreference = trafficOnScreen

        fun kinds24To28(): BooleanPreference = roadworksOnScreen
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

        /** marker ("general.power_save", the auto-dimming switch) under the name the screen brightness controller reads it by. */
        fun dimScreen(): BooleanPreference = marker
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

        /** modeSelector under the name the main settings screen reads it by. */
        fun theme(): EnumPreference<ThemeMode> = modeSelector

        /** compass, stored as "map.map_3d_perspective", as the map display screen reads it. */
        fun perspective3d(): BooleanPreference = compass

        /** dayNightIcon, stored as "map.buildings", as the map display screen reads it. */
        fun buildings3d(): BooleanPreference = dayNightIcon

        /** modeSelector as the automotive main settings screen reads it (getMode). */
        val mode: EnumPreference<ThemeMode>
            get() = modeSelector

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

        /** muteToggle under the name the main settings screen reads it by. */
        fun voiceEnabled(): BooleanPreference = muteToggle

        /** soundIcon under the name the main settings screen reads it by. */
        fun voiceCode(): DeviceBinding = soundIcon

        /** The sound on/off mode ("voice.sound", volumeSelector) as the sound control reads it. */
        fun getMode(): EnumPreference<SoundMode> = volumeSelector

        /** muteToggle as the automotive main settings screen reads it (getEnabled). */
        val enabled: BooleanPreference
            get() = muteToggle

        /** soundIcon as the automotive main settings screen reads it (getVoiceId). */
        val voiceId: DeviceBinding
            get() = soundIcon

        /** muteToggle ("voice.navigation_instructions") as the automotive main settings screen's navigation row writes it. */
        val navigationGuidance: BooleanPreference
            get() = muteToggle

        /** audioStatus ("voice.navigation_speak_street_names"), under the name the car's street-name row (SwitchTask kind 3) writes it by. */
        fun getToggle(): BooleanPreference = audioStatus

        /**
         * The sound mode ("voice.sound", volumeSelector) as an on/off switch, as the automotive main
         * settings screen's sound alerts row writes it: true is SOUND_ON. guess: the alert sounds follow it.
         */
        fun getAlerts(): Switch = Switch { on -> volumeSelector.write(if (on) SoundMode.SOUND_ON else SoundMode.SOUND_OFF) }

        fun interface Switch {
            fun write(on: Boolean)
        }

        public enum class SoundMode {
            SOUND_ON,
            SOUND_OFF,
            ;
        }
    }

    interface AlertProvider {

        val speedLimit: BooleanPreference

        val cameraAlert: BooleanPreference

        /** speedLimit ("wdw.enabled", the wrong-way warning), as its settings screen reads it. */
        fun warning(): BooleanPreference = speedLimit

        /** cameraAlert ("wdw.background"), under the name the wrong-way screen's second toggle, Safe mode (ActionHandler), writes it by. */
        fun wrongWay(): BooleanPreference = cameraAlert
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

        /** unitSelector under the name the main settings screen reads it by. */
        fun distanceUnit(): EnumPreference<DistanceUnit> = unitSelector

        /** unitSelector as the automotive main settings screen reads it (getDistanceUnit). */
        val distanceUnit: EnumPreference<DistanceUnit>
            get() = unitSelector

        public enum class DistanceUnit {
            AUTOMATIC,
            METRIC,
            MILES,
            ;
        }
    }
}
