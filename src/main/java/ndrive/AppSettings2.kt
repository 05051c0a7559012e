/*
 * Gathers the app's persisted settings into groups, each an anonymous object that implements one
 * ResourceProvider provider interface and hands out preference objects. Every preference reads and
 * writes the single store named "moca", under keys prefixed with the group's name. Enum and
 * category preferences are built directly from the store's change subject and SharedPreferences,
 * so they share the same backing file and notifications as the simple preferences. The overridden
 * top-level properties expose the groups under interface names that differ from the group names,
 * and refresh wipes the store and then signals both change channels.
 */
package ndrive

import android.content.SharedPreferences
import ndrive.ResourceProvider.*
import ndrive.ResourceProvider.AudioSettings.SoundMode
import ndrive.ResourceProvider.ThemeSettings.ThemeMode
import ndrive.ResourceProvider.UnitSettings.DistanceUnit

/**
 * Every group object below is created while the instance is constructed, so the casts of
 * store.subject and store.prefs run at that point and a mismatched type makes construction fail
 * with a ClassCastException.
 */
class AppSettings2(): ResourceProvider {

    /**
     * The one backing store for every preference in this class; two preferences sharing a key
     * would read and write the same stored value.
     */
    private val store = PreferenceStore2("moca")

    /**
     * Only refresh emits on this notifier, and it is exposed through updates.
     */
    private val changes = ChangeNotifier<Unit>()

    private val locatorSettings = object : ResourceProvider.DisplayProvider {

        // Exposed as display; an unset key yields "LOCATOR_RESOURCES".
        private val locator = store.stringPreference("locator.locator", "LOCATOR_RESOURCES")

        override val display: DeviceBinding
            get() = locator
    }

    private val generalSettings = object : ResourceProvider.RouteProvider {

        private val powerSave = store.booleanPreference("general.power_save", false)

        // Both scale factors are created without a default argument, unlike the boolean and int
        // preferences here.
        private val uiScaleFactor = store.floatPreference("general.ui_scale_factor")

        private val cor3ScaleFactor = store.floatPreference("general.cor3_scale_factor")

        // The interface names do not match the keys: marker is "general.power_save" (default
        // false), route is the UI scale factor and track is "general.cor3_scale_factor".
        override val marker: BooleanPreference
            get() = powerSave

        override val route: FloatPreference
            get() = uiScaleFactor

        override val track: FloatPreference
            get() = cor3ScaleFactor
    }

    private val trafficTypes = object : ResourceProvider.LocationProvider {

        // Category codes handed unchanged to the category preference below; their order is the
        // order it receives.
        private val list = listOf(
            "T180", "T216", "T212", "T2",
            "T259", "T251", "T191"
        )

        // Built from the same subject and SharedPreferences as the store, so refresh clears and
        // signals this preference too.
        private val categories = MainMapCategoriesPreference(
            store.subject as PreferenceChangeSubject,
            store.prefs as SharedPreferences,
            list
        )

        override val location: MainMapCategoriesPreference
            get() = categories
    }

    private val trafficSettings = object : ResourceProvider.ClockProvider {

        private val trafficLayerVisible = store.booleanPreference("traffic.traffic_layer_visible", true)

        override val clock: BooleanPreference
            get() = trafficLayerVisible
    }

    private val favouritesSettings = object : ResourceProvider.BadgeProvider {

        private val favouritesLayerVisible = store.booleanPreference("favourites.favourites_layer_visible", true)

        override val badge: BooleanPreference
            get() = favouritesLayerVisible
    }

    private val mapSettings = object : ResourceProvider.ThemeSettings {

        private val buildings = store.booleanPreference("map.buildings", true)

        private val map3dPerspective = store.booleanPreference("map.map_3d_perspective", true)

        // An unset "map.map_colors" resolves to ThemeMode.AUTOMATIC; the enum class is passed so
        // stored values can be matched to constants.
        private val mapColors = EnumPreference(
            store.subject as PreferenceChangeSubject, store.prefs as SharedPreferences, "map.map_colors",
            ThemeMode.AUTOMATIC, ThemeMode::class.java
        )

        // dayNightIcon is backed by "map.buildings" and compass by "map.map_3d_perspective", both
        // defaulting to true.
        override val dayNightIcon: BooleanPreference
            get() = buildings

        override val compass: BooleanPreference
            get() = map3dPerspective

        override val modeSelector: EnumPreference<ThemeMode>
            get() = mapColors
    }

    /**
     * Seventeen flags, all defaulting to true: each incident kind has an on-screen flag and a
     * sound flag, and general traffic has only an on-screen flag.
     */
    private val citsSettings = object : ResourceProvider.TileLayout {

        private val onScreenTraffic = store.booleanPreference("cits.on_screen_traffic", true)

        private val onScreenAccidentBreakdown = store.booleanPreference("cits.on_screen_accident_breakdown", true)

        private val soundAccidentBreakdown = store.booleanPreference("cits.sound_accident_breakdown", true)

        private val onScreenSlipperyRoad = store.booleanPreference("cits.on_screen_slippery_road", true)

        private val soundSlipperyRoad = store.booleanPreference("cits.sound_slippery_road", true)

        private val onScreenPersonAnimalRoad = store.booleanPreference("cits.on_screen_person_animal_road", true)

        private val soundPersonAnimalRoad = store.booleanPreference("cits.sound_person_animal_road", true)

        private val onScreenSpilledLoad = store.booleanPreference("cits.on_screen_spilled_load", true)

        private val soundSpilledLoad = store.booleanPreference("cits.sound_spilled_load", true)

        private val onScreenRoadworks = store.booleanPreference("cits.on_screen_roadworks", true)

        private val soundRoadworks = store.booleanPreference("cits.sound_roadworks", true)

        private val onScreenEmergencyVehicles = store.booleanPreference("cits.on_screen_emergency_vehicles", true)

        private val soundEmergencyVehicles = store.booleanPreference("cits.sound_emergency_vehicles", true)

        private val onScreenSlowVehicles = store.booleanPreference("cits.on_screen_slow_vehicles", true)

        private val soundSlowVehicles = store.booleanPreference("cits.sound_slow_vehicles", true)

        private val onScreenTrafficLights = store.booleanPreference("cits.on_screen_traffic_lights", true)

        private val soundTrafficLights = store.booleanPreference("cits.sound_traffic_lights", true)

        override val trafficOnScreen: BooleanPreference
            get() = onScreenTraffic

        override val accidentBreakdownOnScreen: BooleanPreference
            get() = onScreenAccidentBreakdown

        override val accidentBreakdownSound: BooleanPreference
            get() = soundAccidentBreakdown

        override val slipperyRoadOnScreen: BooleanPreference
            get() = onScreenSlipperyRoad

        override val slipperyRoadSound: BooleanPreference
            get() = soundSlipperyRoad

        override val personAnimalRoadOnScreen: BooleanPreference
            get() = onScreenPersonAnimalRoad

        override val personAnimalRoadSound: BooleanPreference
            get() = soundPersonAnimalRoad

        override val spilledLoadOnScreen: BooleanPreference
            get() = onScreenSpilledLoad

        override val spilledLoadSound: BooleanPreference
            get() = soundSpilledLoad

        override val roadworksOnScreen: BooleanPreference
            get() = onScreenRoadworks

        override val roadworksSound: BooleanPreference
            get() = soundRoadworks

        override val emergencyVehiclesOnScreen: BooleanPreference
            get() = onScreenEmergencyVehicles

        override val emergencyVehiclesSound: BooleanPreference
            get() = soundEmergencyVehicles

        override val slowVehiclesOnScreen: BooleanPreference
            get() = onScreenSlowVehicles

        override val slowVehiclesSound: BooleanPreference
            get() = soundSlowVehicles

        override val trafficLightsOnScreen: BooleanPreference
            get() = onScreenTrafficLights

        override val trafficLightsSound: BooleanPreference
            get() = soundTrafficLights
    }

    private val alertSettings = object : ResourceProvider.HeaderLayout {

        private val onScreenSafetyCameras = store.booleanPreference("alerts.on_screen_safety_cameras", true)

        private val soundSafetyCameras = store.booleanPreference("alerts.sound_safety_cameras", true)

        private val onScreenSpeedLimit = store.booleanPreference("alerts.on_screen_speed_limit", true)

        private val soundSpeedLimit = store.booleanPreference("alerts.sound_speed_limit", true)

        private val traffic = store.booleanPreference("alerts.traffic", true)

        private val nearbySchool = store.booleanPreference("alerts.nearby_school", true)

        // The mapping crosses over: rightPanel is the safety-camera sound, statusBar the on-screen
        // safety cameras, toolbar the on-screen speed limit, footer the speed-limit sound, header
        // "alerts.traffic" and leftPanel "alerts.nearby_school".
        override val rightPanel: BooleanPreference
            get() = soundSafetyCameras

        override val statusBar: BooleanPreference
            get() = onScreenSafetyCameras

        override val toolbar: BooleanPreference
            get() = onScreenSpeedLimit

        override val footer: BooleanPreference
            get() = soundSpeedLimit

        override val header: BooleanPreference
            get() = traffic

        override val leftPanel: BooleanPreference
            get() = nearbySchool
    }

    private val voiceSettings = object : ResourceProvider.AudioSettings {

        private val navigationInstructions = store.booleanPreference("voice.navigation_instructions", true)

        private val speakStreetNames = store.booleanPreference("voice.navigation_speak_street_names", true)

        private val voice = store.stringPreference("voice.voice", "")

        // Volume defaults to 100 when "voice.volume" has never been written.
        private val volumeLevel = store.intPreference("voice.volume", 100)

        // An unset "voice.sound" resolves to SoundMode.SOUND_ON.
        private val sound = EnumPreference(
            store.subject as PreferenceChangeSubject, store.prefs as SharedPreferences, "voice.sound",
            SoundMode.SOUND_ON, SoundMode::class.java
        )

        override val volume: IntPreference
            get() = volumeLevel

        override val volumeSelector: EnumPreference<SoundMode>
            get() = sound

        // muteToggle is backed by the navigation-instructions flag, audioStatus by the street-name
        // flag and soundIcon by the voice string.
        override val muteToggle: BooleanPreference
            get() = navigationInstructions

        override val audioStatus: BooleanPreference
            get() = speakStreetNames

        override val soundIcon: DeviceBinding
            get() = voice
    }

    private val unitsSettings = object : ResourceProvider.UnitSettings {

        // An unset "units.distance" resolves to DistanceUnit.AUTOMATIC.
        private val distance = EnumPreference(
            store.subject as PreferenceChangeSubject, store.prefs as SharedPreferences, "units.distance",
            DistanceUnit.AUTOMATIC, DistanceUnit::class.java
        )

        override val unitSelector: EnumPreference<DistanceUnit>
            get() = distance
    }

    private val developerSettings = object : ResourceProvider.LevelProvider {

        // level reads "developer.snap_road_confidence", which is 4 until written.
        private val snapRoadConfidence = store.intPreference(
            "developer.snap_road_confidence",
            4
        )

        override val level: IntPreference
            get() = snapRoadConfidence
    }

    private val wdwSettings = object : ResourceProvider.AlertProvider {

        // speedLimit is backed by "wdw.enabled" (default true) and cameraAlert by "wdw.background"
        // (default false).
        private val enabled = store.booleanPreference("wdw.enabled", true)

        private val background = store.booleanPreference("wdw.background", false)

        override val cameraAlert: BooleanPreference
            get() = background

        override val speedLimit: BooleanPreference
            get() = enabled
    }

    /**
     * Clearing comes first so that listeners woken by the two signals see the emptied store,
     * because apply updates the in-memory SharedPreferences at once even though the disk write
     * happens later. The clear removes every key in the backing file, not only those declared
     * here.
     */
    override fun refresh() {
        (store.prefs as SharedPreferences).edit().clear().apply()
        // Listeners on updates get a single UNIT, with no detail about which settings changed.
        changes.emit(Unit)
        (store.subject as PreferenceChangeSubject).onNext("")
    }

    /** Any write to the store (its changed key) and refresh, as the automotive main settings screen re-renders its summaries by. */
    override fun getUpdates(): Observable<Unit> = store.subject.mapTo(Unit)

    /**
     * The public names map to groups as follows: clock is traffic, display the locator,
     * brightness favourites, colors the cits flags, power the traffic categories, layout the
     * alerts, timeZone the wdw flags, map the general settings and volumeLevel the developer group.
     */
    override val clock: ClockProvider
        get() = trafficSettings

    override val display: DisplayProvider
        get() = locatorSettings

    override val units: UnitSettings
        get() = unitsSettings

    override val sensor: ChangeSource
        get() = changes

    override val brightness: BadgeProvider
        get() = favouritesSettings

    override val colors: TileLayout
        get() = citsSettings

    override val audio: AudioSettings
        get() = voiceSettings

    override val theme: ThemeSettings
        get() = mapSettings

    override val power: LocationProvider
        get() = trafficTypes

    override val layout: HeaderLayout
        get() = alertSettings

    override val timeZone: AlertProvider
        get() = wdwSettings

    override val map: ResourceProvider.RouteProvider
        get() = generalSettings

    override val volumeLevel: LevelProvider
        get() = developerSettings
}
