/*
 * The map view the map-view module (MapViewModule) hands out: the engine object "Map", driven by
 * named commands over the Cor3Mux. The commands are the ones NativeMapBridge (the first commit's
 * map bridge, not in the build) sends for the same members; only the members the start path,
 * MapPresenter and its actions call are written. A camera mode is sent as NONE when the transition
 * time is zero or less (or no mode is given); screen points go as [x, y], rectangles as
 * [left, top, right, bottom]. Members whose products are not in the build throw "not in the code".
 */
package ndrive

import android.graphics.PointF
import android.graphics.Rect
import java.util.Collections

class Cor3MapView(transport: Cor3Mux) : RpcCall(null, "Map", transport), NavigationMapView {

    private fun mode(action: NavigationMapView.CameraMode?, duration: Float) =
        (if (duration > 0 && action != null) action else NavigationMapView.CameraMode.NONE).label

    private fun rect(r: Rect?): JsonArray? = r?.let { JsonArray(listOf(it.left, it.top, it.right, it.bottom)) }

    // ["I", id] per itinerary id, as the itinerary overview commands take them.
    private fun itineraries(ids: List<String?>?) = JsonArray(ids.orEmpty().map { JsonArray(listOf(RawText("I"), RawText(it ?: ""))) })

    private fun missing(what: String): Nothing = throw UnsupportedOperationException("$what: not in the code")

    override fun pause() = executeFireAndForget("ResetHighlight")

    override fun reset() = executeFireAndForget("StopAnimations")

    // Command name not in the code (guess): the map is handed the display info as its argument.
    override fun setDisplayInfo(info: Any?) = executeFireAndForget("SetDisplayInfo", info)

    override fun setBounds(minLat: Float, maxLat: Float, minLon: Float, maxLon: Float, limitAction: NavigationMapView.CameraMode?) =
        executeFireAndForget("SetPerspectiveSettings", listOf(minLat, maxLat), listOf(minLon, maxLon), (limitAction ?: NavigationMapView.CameraMode.NONE).label.text)

    override fun addMarker(onStateChange: NavigationCallbacks) = executeFireAndForget("StartFollowingNavigationMonitor", onStateChange)

    override fun showPois(geoPointList: List<GeoPoint>) = executeFireAndForget("HighlightCoordinates", geoPointList)

    override fun clear() = executeFireAndForget("EndPan")

    override fun setTrafficVisible(isVisible: Boolean) = executeFireAndForget("Set", Collections.singletonMap("buildings3d", isVisible))

    override fun getMapSettings(): ValueCheck = SmokeLayerBridge(this, transport)

    override fun getCameraPosition(): LocationCallback2 = RouteUpdateBridge(this, transport)

    // The layer name is fixed; a failed creation throws before a handle is made.
    override fun createPoiMarker(textureDescriptor: NavigationCallbacks?): BooleanChecker? {
        executeOrThrow("CreateNavigationLayer", RawText("navigation_layer"), textureDescriptor)
        return NavigationLayerImpl(this, transport)
    }

    override fun queryIds(x1: Int, y1: Int): Observable2<String> = missing("PickItineraries reply mapper")

    override fun setOffset(offsetX: Int, offsetY: Int) = executeFireAndForget("StartPan", listOf(offsetX, offsetY))

    // Starts the itinerary overview; one already running counts as started.
    override fun showPoiIds(poiIds: List<String>?, padding: Rect?, propertyChangeCallback: NavigationMapView.CameraMode?, duration: Float): Boolean {
        val result = executeBlocking("StartItineraryOverview", itineraries(poiIds), rect(padding), (propertyChangeCallback ?: NavigationMapView.CameraMode.NONE).label, duration)
        if (result.isSuccess) return true
        result.parse()
        return result.error == "kErrAlreadyInitialized"
    }

    override fun tryShowPoints(poiIds: List<String?>?, padding: Rect?, propertyChangeCallback: NavigationMapView.CameraMode?, duration: Float): Boolean =
        executeBlocking("UpdateItineraryOverview", itineraries(poiIds), rect(padding), (propertyChangeCallback ?: NavigationMapView.CameraMode.NONE).label, duration).isSuccess

    override fun panTo(lat: Int, lon: Int, baseType: NavigationMapView.CameraMode?) =
        executeFireAndForget("SetNorthUpSettings", listOf(lat, lon), (baseType ?: NavigationMapView.CameraMode.NONE).label.text)

    // Only the options given are sent; the zoom only with the static lighting mode.
    override fun applyDisplayOptions(realLatDiff: Boolean?, sealed: NavigationMapView.LightingMode?, latitudeDiff: Boolean?, label: Boolean?, realLongDiff: Float?, deltaLon: Float?) {
        val options = linkedMapOf<String, Any?>(
            "nav_monitor_auto_position" to realLatDiff,
            "nav_monitor_auto_zoom" to sealed?.value,
            "nav_monitor_auto_rotation" to latitudeDiff,
            "nav_monitor_auto_tilt" to label,
            "nav_monitor_zoom" to if (sealed === NavigationMapView.LightingMode.STATIC) realLongDiff else null,
            "nav_monitor_tilt" to deltaLon
        )
        executeFireAndForget("Set", JsonObjectWrapper(options.filterValues { it != null }))
    }

    override fun zoomTo(point: Float, action: NavigationMapView.CameraMode?, duration: Float) = executeFireAndForget("Rotate", point, mode(action, duration), duration)

    override fun animateZoom(zoom: Float, x: Int, y: Int, action: NavigationMapView.CameraMode?, duration: Float) =
        executeFireAndForget("RotateOn", zoom, listOf(x, y), mode(action, duration), duration)

    override fun moveCamera(delta: Float, endX: Int, endY: Int, action: NavigationMapView.CameraMode?, duration: Float) =
        executeFireAndForget("ZoomOn", delta, endX, endY, mode(action, duration), duration)

    override fun rotateTo(rotation: Float, action: NavigationMapView.CameraMode?, duration: Float) = executeFireAndForget("Tilt", rotation, mode(action, duration), duration)

    // Only the attributes that are set are sent; with none set, nothing is sent.
    override fun animateCameraTo(params: CameraAttributes, action: NavigationMapView.CameraMode?, duration: Float) {
        val attributes = linkedMapOf<String, Any?>("position" to params.coordinate, "rotation" to params.rotation, "tilt" to params.tilt, "zoom" to params.zoom)
            .filterValues { it != null }
        if (attributes.isEmpty()) return
        executeFireAndForget("SetCameraAttributes", JsonObjectWrapper(attributes), (action ?: NavigationMapView.CameraMode.NONE).label, duration)
    }

    override fun animateTo(rotation: Int, point: Int, timestamp: Float, action: NavigationMapView.CameraMode?) =
        executeFireAndForget("Swipe", listOf(rotation, point), timestamp, (action ?: NavigationMapView.CameraMode.NONE).label, 0.5f)

    // True once the itinerary overview has stopped, or when none was running.
    override fun isMapReady(): Boolean {
        val result = executeBlocking("StopItineraryOverview")
        if (result.isSuccess) return true
        result.parse()
        return result.error == "kErrNotInitialized"
    }

    override fun showLayers(layersIds: List<String>, padding: Rect?, action: NavigationMapView.CameraMode?, duration: Float, maxZoom: Float?) {
        val args = mutableListOf<Any?>(JsonArray(layersIds.map { RawText(it) }), rect(padding), mode(action, duration), duration)
        if (maxZoom != null) args.add(maxZoom)
        executeFireAndForget("ZoomTo", *args.toTypedArray())
    }

    override fun hideLayers(layersIds: List<String>) = executeFireAndForget("Highlight", layersIds.map { RawText(it) })

    override fun setCameraMode(mode: NavigationMapView.CameraMode) = executeFireAndForget("ZoomToWorldOverview", NavigationMapView.CameraMode.NONE.label, 0.0f)

    override fun setScreenSize(width: Int, height: Int) = executeFireAndForget("PanChanged", listOf(width, height))

    override fun setTilt(dpi: Int) = executeFireAndForget("SetDpi", dpi)

    // The map's POI layer is a fixed part of the map object (like SmokeLayer and Navigation): one wrapper, made once.
    private val poisLayer by lazy { PoiLayerImpl(this, transport) }

    override fun getCurrentLocation(): RouteStyleStore = poisLayer

    // Called on the start path / by MapPresenter, but their products are not in the build.

    override fun getMapState(): MapState = missing("map state")

    // As NativeMapBridge does: each call creates the engine's map event observer and a new wrapper for it.
    override fun getCameraState(): MapUpdateSource {
        executeOrThrow("CreateMapEventObserver", RawText("events_observer"))
        return EventsObserver(this, transport)
    }

    override fun observeCamera(): ResultStream<CameraAttributes> = missing("camera attributes mapper")

    override fun getVisiblePoiIds(minX: Int, minY: Int): Observable2<String> = missing("Pick reply mapper")

    override fun createOverlay(name: String?, texture: TripStore?, callbacks: NavigationCallbacks?, vararg styleOptions: MapOverlay.StyleOption?): MapOverlay? =
        missing("map overlay")

    // Not called by the start path or MapPresenter.
    override fun addLineLayer(name: String, source: String): LineLayer = missing("line layer")
    override fun buildRoute(origin: String, destination: String): RouteResult = missing("route layer")
    override fun setThemeMode(theme: NavigationMapView.ThemeMode?) = missing("theme mode")
    override fun showLabel(text: String?, padding: Rect?, action: NavigationMapView.CameraMode?, duration: Float) = missing("show label")
    override fun showPoi(geoPoint: GeoPoint, padding: Rect?, action: NavigationMapView.CameraMode?, duration: Float, maxZoom: Float?) = missing("show poi")
    override fun setLabelText(label: String?) = missing("label text")
    override fun setMapStyle(url: String?) = missing("map style")
    override fun setBuildingsVisible(isVisible: Boolean) = missing("buildings")
    override fun setLabelsVisible(isVisible: Boolean) = missing("labels")
    override fun setThreadsPerMap(numThreads: Int) = missing("threads per map")
    override fun exportImage(width: Int, format: String, file: String, text: String, height: Int): NavigationMapView.ExportedShield = missing("export image")
    override fun setFocusArea(area: Rect?, focus: PointF?) = missing("focus area")
    override fun setOpacity(duration: Float) = missing("opacity")
    override fun setViewMode(mode: NavigationMapView.ViewMode?) = missing("view mode")
    override fun setRouteLabel(text: String?) = missing("route label")
}
