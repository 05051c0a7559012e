/*
 * Declares a listener that is configured with per-key boolean flags and started to yield an
 * Observable2 of MapUpdates snapshots; each nullable MapUpdates field matches one MapUpdateKey.
 */
package ndrive

interface MapUpdateSource : EventListener {
  fun setUpdateFlags(value: Map<MapUpdateKey, Boolean>)

  fun start(): Observable2<MapUpdates>

  // setUpdateFlags under the name MapPresenter calls it by.
  fun applyRequests(value: Map<MapUpdateKey, Boolean>) = setUpdateFlags(value)

  /**
   * Each key carries a string name; ZOOM_LEVEL and METERS_PER_PIXEL_SCALE use names that differ
   * from their constant names.
   */
  enum class MapUpdateKey(val key: String) {
    ROTATION("rotation"),
    ZOOM("zoom"),
    ZOOM_LEVEL("scale_level"),
    TILT("tilt"),
    PERSPECTIVE_3D("perspective_3d"),
    ANIMATIONS_RUNNING("animations_running"),
    STYLE_TYPE("style_type"),
    POSITION("position"),
    METERS_PER_PIXEL_SCALE("meter_pixel_scale"),
    DEBUG_INFO("debug_info")
  }

  data class MapUpdates(
    val rotation: Float?,
    val zoom: Float?,
    val zoomLevel: Int?,
    val tilt: Float?,
    val perspective3d: Boolean?,
    val animationsRunning: Boolean?,
    val styleType: NavigationMapView.DisplayTheme?,
    val position: GeoPoint?,
    val metersPerPixelScale: Float?,
    val debugInfo: String?
  )
}
