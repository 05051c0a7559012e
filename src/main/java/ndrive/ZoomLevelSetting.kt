/*
 * Three zoom level choices, each tied to a NavigationMapView.LightingMode. Off and Dynamic are
 * singletons, and Static carries a zoom level and compares by its value.
 */
package ndrive

import java.io.Serializable

sealed class ZoomLevelSetting(val mode: NavigationMapView.LightingMode) : Serializable {
    object Off : ZoomLevelSetting(NavigationMapView.LightingMode.OFF)
    class Static(val zoomLevel: Float) : ZoomLevelSetting(NavigationMapView.LightingMode.STATIC) {
        override fun toString(): String {
            return buildString {
                append("Static(zoomLevel=")
                append(zoomLevel)
                append(')')
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Static) return false

            // Only the zoom level is compared; the mode is the same for every Static.
            if (zoomLevel != other.zoomLevel) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash follows the only compared field, so equal Statics hash alike.
            return zoomLevel.hashCode()
        }
    }

    object Dynamic : ZoomLevelSetting(NavigationMapView.LightingMode.DYNAMIC)
}
