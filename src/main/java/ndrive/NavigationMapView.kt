/*
 * Declares the map view contract: lifecycle, camera animation, theme, style and layer visibility,
 * POI and layer display, overlays and state queries. Most camera and display calls share one
 * pattern: an optional CameraMode plus a duration. The nested enums carry the string each mode
 * maps to.
 */
package ndrive

import android.graphics.PointF
import android.graphics.Rect

/**
 * Extends EventListener, so every implementation must also accept the events that interface
 * defines.
 */
interface NavigationMapView : EventListener {
    /** Adds a line layer of the given name drawn from the given source (a trail's): buildRoute under the name ActionDispatcher calls it by. */
    fun addLineLayer(name: String, source: String): LineLayer = buildRoute(name, source)


    fun pause()
    fun reset()
    fun buildRoute(origin: String, destination: String): LineLayer

    /**
     * Vista del mapa
     */
    enum class ViewMode(val value: String) {
        /**
         * Each constant keeps its string as the public value property, unlike CameraMode and the
         * theme enums below.
         */
        DEFAULT("default"),
        NAVIGATION("navigation")
    }

    /**
     * Modo de iluminación del mapa
     */
    enum class LightingMode(val value: String) {
        OFF("off"),
        DYNAMIC("dynamic"),
        STATIC("static")
    }

    /**
     * Tipo de animación de la cámara.
     */
    enum class CameraMode(value: String) {
        /**
         * The string passed here is only a constructor parameter, not a property, and it survives
         * solely through label.
         */
        NONE("None"),
        ORBIT("Orbit"),
        LINEAR("Linear"),
        QUADRATIC_EASE_OUT("QuadraticEaseOut"),
        QUADRATIC_EASE_IN("QuadraticEaseIn");

        val label = RawText(value)
    }

    /** Clase de selección de tema noche/día. */
    enum class ThemeMode(value: String) {
        /**
         * As with CameraMode, the string can be reached only through label, which wraps it in a
         * RawText.
         */
        AUTOMATIC("automatic"),
        NIGHT("night"),
        DAY("day");

        val label = RawText(value)
    }

    /** Clase de tipo de tema con el que se renderiza el mapa. */
    enum class DisplayTheme(value: String) {
        /**
         * Shares the night and day strings with ThemeMode but has no automatic constant.
         */
        NIGHT("night"),
        DAY("day");

        val label = RawText(value)
    }

    fun setThemeMode(theme: ThemeMode?)

    /** Gives the map the display info (MapPresenter, from its display provider): not in the code. */
    fun setDisplayInfo(info: Any?): Unit = throw UnsupportedOperationException("map display info: not in the code")

    /**
     * Takes the bounds as minimum and maximum latitude, then minimum and maximum longitude, and
     * limitAction may be null.
     */
    fun setBounds(minLat: Float, maxLat: Float, minLon: Float, maxLon: Float, limitAction: CameraMode?)

    fun addMarker(onStateChange: NavigationCallbacks)

    fun showLabel(text: String?, padding: Rect?, action: CameraMode?, duration: Float)

    fun showPois(geoPointList: List<GeoPoint>)

    fun showPoi(geoPoint: GeoPoint, padding: Rect?, action: CameraMode?, duration: Float, maxZoom: Float?)

    fun clear()

    fun setLabelText(label: String?)

    fun setMapStyle(url: String?)

    fun setTrafficVisible(isVisible: Boolean)

    fun setBuildingsVisible(isVisible: Boolean)

    fun setLabelsVisible(isVisible: Boolean)

    fun setThreadsPerMap(numThreads: Int)

    fun getMapSettings(): ValueCheck

    fun getCameraPosition(): LocationCallback2

    fun getCurrentLocation(): RouteStyleStore

    fun getMapState(): TrafficLayerControl

    fun getCameraState(): MapUpdateSource

    fun observeCamera(): ResultStream<CameraAttributes>

    /**
     * Height is the last argument, separated from width by format, file and text, so positional
     * calls must keep this order; the result reports the path and size.
     */
    fun exportImage(width: Int, format: String, file: String, text: String, height: Int): ExportedShield?

    /**
     * As a data class, its equality and copy come from path, width and height.
     */
    data class ExportedShield(val path: String, val width: Int, val height: Int)

    fun queryIds(x1: Int, y1: Int): Observable2<String>

    fun setOffset(offsetX: Int, offsetY: Int)

    fun showPoiIds(
        poiIds: List<String>?,
        padding: Rect?,
        propertyChangeCallback: CameraMode?,
        duration: Float
    ): Boolean

    /**
     * Unlike showPoiIds, both the list and each of its IDs may be null.
     */
    fun tryShowPoints(
        poiIds: List<String?>?,
        padding: Rect?,
        propertyChangeCallback: CameraMode?,
        duration: Float
    ): Boolean

    fun setFocusArea(area: Rect?, focus: PointF?)

    fun panTo(lat: Int, lon: Int, baseType: CameraMode?)

    /**
     * All six options are nullable, and the second one takes a LightingMode.
     */
    fun applyDisplayOptions(realLatDiff: Boolean?, sealed: LightingMode?, latitudeDiff: Boolean?, label: Boolean?, realLongDiff: Float?, deltaLon: Float?)

    fun zoomTo(point: Float, action: CameraMode?, duration: Float)

    fun setOpacity(duration: Float)

    fun animateZoom(zoom: Float, x: Int, y: Int, action: CameraMode?, duration: Float)

    fun moveCamera(delta: Float, endX: Int, endY: Int, action: CameraMode?, duration: Float)

    fun rotateTo(rotation: Float, action: CameraMode?, duration: Float)

    fun animateCameraTo(params: CameraAttributes, action: CameraMode?, duration: Float)

    fun animateTo(rotation: Int, point: Int, timestamp: Float, action: CameraMode?)

    fun setViewMode(mode: ViewMode?)

    /**
     * styleOptions is a vararg of nullable entries, and the call may return null instead of an
     * overlay.
     */
    fun createOverlay(
        name: String?,
        texture: TripStore?,
        callbacks: NavigationCallbacks?,
        vararg styleOptions: MapOverlay.StyleOption?
    ): MapOverlay?

    fun createPoiMarker(textureDescriptor: NavigationCallbacks?): BooleanChecker?

    fun isMapReady(): Boolean

    fun showLayers(layersIds: List<String>, padding: Rect?, action: CameraMode?, duration: Float, maxZoom: Float?)

    fun hideLayers(layersIds: List<String>)

    fun setCameraMode(mode: CameraMode)

    fun setRouteLabel(text: String?)

    fun setScreenSize(width: Int, height: Int)

    fun getVisiblePoiIds(minX: Int, minY: Int): Observable2<String>

    // The names MapPresenter calls these members by (matched by signature).
    fun stopCameraAnimation() = pause()

    fun resetOrientation() = reset()

    fun recenter() = clear()

    fun setZoomAround(zoom: Float, x: Int, y: Int, action: CameraMode?, duration: Float) = moveCamera(zoom, x, y, action, duration)

    fun zoomToPoint(zoom: Float, x: Int, y: Int, action: CameraMode?, duration: Float) = animateZoom(zoom, x, y, action, duration)

    fun tiltTo(tilt: Float, action: CameraMode?, duration: Float) = zoomTo(tilt, action, duration)

    /** Sets the map's DPI (the engine's SetDpi; NativeMapBridge overrides it under this name). */
    fun setTilt(dpi: Int)

    // setTilt under the name MapPresenter's zoom-level listener sets the map DPI by.
    fun applyScale(dpi: Int) = setTilt(dpi)

    fun zoomAt(x: Int, y: Int, zoom: Float, action: CameraMode?) = animateTo(x, y, zoom, action)

    fun setCameraAttributes(params: CameraAttributes, action: CameraMode?, duration: Float) = animateCameraTo(params, action, duration)

    fun getCameraAttributes(): ResultStream<CameraAttributes> = observeCamera()

    fun resetCamera(action: CameraMode) = setCameraMode(action)

    fun setPadding(minLat: Float, maxLat: Float, minLon: Float, maxLon: Float, action: CameraMode?) = setBounds(minLat, maxLat, minLon, maxLon, action)

    fun setCenterOffset(x: Int, y: Int, action: CameraMode?) = panTo(x, y, action)

    fun moveBy(x: Int, y: Int) = setScreenSize(x, y)

    fun moveTo(x: Int, y: Int) = setOffset(x, y)

    fun queryObjectsAt(x: Int, y: Int): Observable2<String> = queryIds(x, y)

    fun queryLabelsAt(x: Int, y: Int): Observable2<String> = getVisiblePoiIds(x, y)

    fun highlightObjects(ids: List<String>?, padding: Rect?, action: CameraMode?, duration: Float): Boolean = showPoiIds(ids, padding, action, duration)

    fun updateHighlightedObjects(ids: List<String>?, padding: Rect?, action: CameraMode?, duration: Float): Boolean = tryShowPoints(ids, padding, action, duration)

    fun updateHighlight(): Boolean = isMapReady()

    fun setCameraBehaviour(autoPosition: Boolean?, mode: LightingMode?, autoRotation: Boolean?, staticTilt: Boolean?, zoomLevel: Float?, tiltLevel: Float?) =
        applyDisplayOptions(autoPosition, mode, autoRotation, staticTilt, zoomLevel, tiltLevel)

    fun getLocationCallback(): LocationCallback2 = getCameraPosition()

    fun getValueCheck(): ValueCheck = getMapSettings()

    fun getUpdateSource(): MapUpdateSource = getCameraState()

    fun getRouteStyleStore(): RouteStyleStore = getCurrentLocation()

    fun getGlobalState(): TrafficLayerControl = getMapState()

    fun attachNavigation(navigation: NavigationCallbacks) = addMarker(navigation)

    fun createLocationLayer(navigation: NavigationCallbacks?): BooleanChecker = createPoiMarker(navigation)!!

    fun addMapLayer(name: String?, texture: TripStore?, callbacks: NavigationCallbacks?): MapOverlay? = createOverlay(name, texture, callbacks)
}
