/*
 * Declares a read-only tree of settings groups. Each property returns a nested interface whose
 * members are typed preference objects such as BooleanPreference, IntPreference, FloatPreference
 * and EnumPreference. Implementations supply the objects, and refresh() is the only operation.
 */
package ndrive

internal interface ResourceProvider {

    val units: UnitSettings

    val theme: ThemeSettings

    val power: LocationProvider

    val timeZone: AlertProvider

    /**
     * Emits Unit, so collectors learn only that something happened and get no value with it.
     */
    val sensor: EventStream<Unit>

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
     * Holds seventeen numbered BooleanPreference flags with no collection form. Callers must pick
     * a tile by property name, and adding a tile means adding a property.
     */
    interface TileLayout {

        val tile1: BooleanPreference

        val tile2: BooleanPreference

        val tile3: BooleanPreference

        val tile4: BooleanPreference

        val tile5: BooleanPreference

        val tile6: BooleanPreference

        val tile7: BooleanPreference

        val tile8: BooleanPreference

        val tile9: BooleanPreference

        val tile10: BooleanPreference

        val tile11: BooleanPreference

        val tile12: BooleanPreference

        val tile13: BooleanPreference

        val tile14: BooleanPreference

        val tile15: BooleanPreference

        val tile16: BooleanPreference

        val tile17: BooleanPreference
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
         * Uses MainMapCategoriesPreference, the same type as AudioSettings.soundIcon.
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

        val soundIcon: MainMapCategoriesPreference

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

        public enum class DistanceUnit {
            AUTOMATIC,
            METRIC,
            MILES,
            ;
        }
    }
}
