/*
 * Translates map view operations into named commands on the Map RPC channel and wraps the replies
 * in layer, observer and stream objects. Each method packs its arguments into JSON-ready values
 * (RawText for strings, [x, y] lists for screen points, [left, top, right, bottom] lists for
 * rectangles) and sends them through the inherited execute calls; some don't wait, and some check
 * a blocking result. Most camera animations share one rule: a transition time of zero or less
 * replaces the requested camera mode with NONE. The style, navigation and traffic helpers are
 * built once in init and share this bridge and its callback.
 */
package ndrive

import android.graphics.PointF
import android.graphics.Rect
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

class NativeMapBridge(callback: Cor3Mux) :
    RpcCall(
        null,
        "Map", callback
    ), NavigationMapView {
    val styleService: SmokeLayerBridge
    val navigationService: RouteUpdateBridge
    val trafficService: TrafficLayerOptions

    /**
     * All three helpers get this bridge as parent and the same callback, so their commands go
     * through the same transport.
     */
    init {
        this.styleService = SmokeLayerBridge(this, callback)
        this.navigationService = RouteUpdateBridge(this, callback)
        this.trafficService = TrafficLayerOptions(this, callback)
    }

    /**
     * Each call returns a new location source bound to this bridge's transport; nothing is cached.
     */
    override fun getCurrentLocation(): NativeLocationSource {
        return LocationSourceImpl(this, this.transport)
    }

    /**
     * Returns the navigationService built in init, so callers get the same instance on every call.
     */
    override fun getCameraPosition(): LocationCallback2 {
        return this.navigationService
    }

    override fun buildRoute(text: String, text2: String): TrailLayer {
        // The layer is created remotely first; if CreateTrailLayer fails, executeOrThrow throws
        // and no controller is returned.
        this.executeOrThrow(
            "CreateTrailLayer",
            RawText(text),
            RawText(text2)
        )
        return MarkerStyleController(this, text, this.transport)
    }

    override fun setOffset(intValue: Int, intValue2: Int) {
        // The pan start point is sent as a two-element [x, y] list, the same shape used by
        // PanChanged and the pick queries.
        this.executeFireAndForget("StartPan", ArrayUtils.asList(intValue, intValue2))
    }

    override fun createOverlay(
        text: String?,
        tripStore: TripStore?,
        callbacks: NavigationCallbacks?,
        vararg options: MapOverlay.StyleOption?
    ): ItineraryLayer {
        // An empty name is rejected before any command is sent, because the returned handle
        // addresses the layer by this name.
        if (text.isNullOrEmpty()) {
            throw RuntimeException("Empty layer name")
        }
        this.executeOrThrow(
            "CreateItineraryLayer",
            RawText(text),
            tripStore,
            callbacks,
            ItineraryLayerImpl.optionsOf(*options)
        )
        // The handle is keyed by the same name sent with CreateItineraryLayer, so later calls
        // reach the layer created here.
        return ItineraryLayerImpl(this, text, this.transport)
    }

    override fun animateZoom(angle: Float, x: Int, y: Int, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // When transitionTime is 0 or negative the mode label sent is NONE's, whatever was passed;
        // e.g. (45f, 100, 200, mode, 0f) sends RotateOn with 45, [100, 200], NONE's label and 0.
        this.executeFireAndForget(
            "RotateOn",
            angle,
            ArrayUtils.asList(x, y),
            (if (transitionTime > 0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
            transitionTime
        )
    }

    override fun observeCamera(): ResultStream<CameraAttributes> {
        // The raw GetCameraAttributes stream is mapped twice, first into CameraAttributes and then
        // through AttributeFinisher, so subscribers only see the second mapper's output.
        val attributes = MappedResultStream(this.executeObservable("GetCameraAttributes"), CameraAttributesMapper.INSTANCE)
        return MappedResultStream(attributes, AttributeFinisher.INSTANCE)
    }

    override fun createPoiMarker(callbacks: NavigationCallbacks?): BooleanChecker {
        // The layer name is fixed, so every call targets navigation_layer; the returned handle is
        // new each time.
        this.executeOrThrow("CreateNavigationLayer", RawText("navigation_layer"), callbacks)
        return NavigationLayerImpl(this, this.transport)
    }

    override fun exportImage(code: Int, str: String, str2: String, str3: String, sizePx: Int): NavigationMapView.ExportedShield? {
        var jsonArray: JsonArray?
        val executeBlocking = this.executeBlocking("ExportShieldToPng", code, str, str2, str3, sizePx, "px")
        // The size goes out followed by a fixed "px" unit. A result counts only if the call
        // succeeded and the array has exactly three entries, read as a string and two integers; a
        // failure or any other shape yields null.
        if (executeBlocking.isSuccess) {
            jsonArray = executeBlocking.body
            if (jsonArray != null && jsonArray.size() == 3) {
                return NavigationMapView.ExportedShield(
                    jsonArray.getString(0) ?: return null,
                    jsonArray.getInteger(1) ?: return null,
                    jsonArray.getInteger(2) ?: return null
                )
            }
        }
        return null
    }

    override fun hideLayers(list: List<String>) {
        // Each id is wrapped in RawText and the whole list is sent as one argument; an empty list
        // still sends the command.
        this.executeFireAndForget(
            "Highlight",
            list.map({ str -> RawText(str) })
        )
    }

    override fun queryIds(inputX: Int, inputY: Int): Observable2<String> {
        // Both pick queries send the screen point as [x, y] and differ only in command name and in
        // the mapper applied to the reply stream.
        return MappedObservable(
            this.executeObservable("PickItineraries", ArrayUtils.asList(inputX, inputY)),
            PickItinerariesMapper.INSTANCE
        )
    }

    override fun reset() {
        this.executeFireAndForget("StopAnimations")
    }

    override fun getVisiblePoiIds(inputX: Int, inputY: Int): Observable2<String> {
        return MappedObservable(
            this.executeObservable("Pick", ArrayUtils.asList(inputX, inputY)),
            PickMapper.INSTANCE
        )
    }

    override fun getCameraState(): MapUpdateSource
        {
            // Every read of this property sends CreateMapEventObserver again and returns a new
            // observer, so callers should keep the first result rather than read it repeatedly.
            this.executeOrThrow("CreateMapEventObserver", RawText("events_observer"))
            return EventsObserver(this, this.transport)
        }

    override fun getMapSettings(): ValueCheck
        {
            // Returns the same styleService instance built in init.
            return this.styleService
        }

    override fun animateCameraTo(attributes: CameraAttributes, fallbackMapMode: NavigationMapView.CameraMode?, transitionTime: Float) {
        val json: MutableMap<String, Any?>
        // Each attribute is paired with its key; null values are dropped below, so only the
        // attributes that are set get sent.
        json = MapUtils.toMap(
            Pair("position", attributes.coordinate),
            Pair("rotation", attributes.rotation),
            Pair("tilt", attributes.tilt),
            Pair("zoom", attributes.zoom)
        )
        val indexedMap = HashMap<String, Any?>(json.size)
        // Example: with only zoom = 12 set, the copied map becomes {zoom: 12}.
        for ((key, value) in json) {
            if (value != null) {
                indexedMap[key] = value
            }
        }
        val wrapper = JsonObjectWrapper(indexedMap)
        // If all four attributes were null, no command is sent at all, rather than an empty
        // attribute object.
        if (wrapper.keys.isEmpty()) {
            return
        }
        // A null fallbackMapMode is sent as NONE's label; unlike the other camera calls,
        // transitionTime does not override the mode here.
        this.executeFireAndForget(
            "SetCameraAttributes",
            wrapper,
            fallbackMapMode?.label ?: NavigationMapView.CameraMode.NONE.label,
            transitionTime
        )
    }

    fun updateItineraryOverview(list: List<String>, rect: Rect, locationAdapter: NavigationMapView.CameraMode, transitionTime: Float): Boolean {
        val rawlist = ArrayList<JsonArray>(CollectionUtils2.sizeOrDefault(list, 10))
        // Each itinerary id becomes an ["I", id] pair, e.g. ["a", "b"] turns into
        // [["I","a"],["I","b"]]; tryFocus builds the same list.
        for (str in list) {
            rawlist.add(JsonArray(Arrays.asList(*arrayOf<Any>(RawText("I"), RawText(str)))))
        }
        // Returns only the success flag of the blocking call; the reply content is not read.
        return this.executeBlocking(
            "UpdateItineraryOverview",
            JsonArray(rawlist),
            this.toPointList(rect),
            locationAdapter.label,
            transitionTime
        ).isSuccess
    }

    override fun setFocusArea(rect: Rect?, maxAspectRatio: PointF?) {
        // As setThemeMode with its mode, a null aspect limit throws before anything is sent.
        val maxAspectRatio = maxAspectRatio!!
        // The aspect limits are scaled by 100 before sending, e.g. PointF(1.5, 0.8) goes out as
        // [150.0, 80.0]; the trailing false is always sent as is.
        this.executeFireAndForget(
            "SetBounds",
            this.toPointList(rect),
            JsonArray(Arrays.asList(*arrayOf<Any>(maxAspectRatio.x * 100, maxAspectRatio.y * 100))),
            false
        )
    }

    override fun showPois(list: List<GeoPoint>) {
        // The points go out as the list itself, with no RawText or pair wrapping.
        this.executeFireAndForget("HighlightCoordinates", list)
    }

    override fun moveCamera(zoom: Float, x: Int, y: Int, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Unlike RotateOn, the point is sent as two separate integers rather than an [x, y] list;
        // the NONE rule for a transition time of zero or less still applies.
        this.executeFireAndForget(
            "ZoomOn",
            zoom,
            x,
            y,
            (if (transitionTime > 0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
            transitionTime
        )
    }

    override fun isMapReady(): Boolean {
        val executeBlocking = this.executeBlocking("StopItineraryOverview")
        var stopped = true
        // A successful stop returns true; a failure also returns true when its error equals
        // kErrNotInitialized, and false for any other error.
        if (!executeBlocking.isSuccess) {
            // consume() is called on the failure path before the error is compared, as in
            // tryFocus.
            executeBlocking.parse()
            stopped = executeBlocking.error == "kErrNotInitialized"
        }
        return stopped
    }

    override fun setTrafficVisible(enabled: Boolean) {
        // Each single setting goes through the generic Set command as a one-entry map; here the
        // key is buildings3d.
        this.executeFireAndForget("Set", Collections.singletonMap("buildings3d", enabled))
    }

    override fun showLabel(str: String?, rect: Rect?, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float) {
        // As setThemeMode with its mode, a null string throws before anything is sent.
        val str = str!!
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // The string is sent as RawText along with the rectangle, and the NONE rule for a
        // transition time of zero or less applies as in the other camera moves.
        this.executeFireAndForget(
            "FitOn",
            RawText(str),
            this.toPointList(rect),
            (if (transitionTime > 0.0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
            transitionTime
        )
    }

    override fun setCameraMode(locationAdapter: NavigationMapView.CameraMode) {
        this.executeFireAndForget("ZoomToWorldOverview", NavigationMapView.CameraMode.NONE.label, 0.0f)
    }

    override fun panTo(inputX: Int, inputY: Int, locationAdapter: NavigationMapView.CameraMode?) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Sends label.text rather than the label object, as setBounds does; the other camera calls
        // pass the label itself.
        this.executeFireAndForget("SetNorthUpSettings", ArrayUtils.asList(inputX, inputY), locationAdapter.label.text)
    }

    override fun setBounds(x1: Float, y1: Float, x2: Float, y2: Float, locationAdapter: NavigationMapView.CameraMode?) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // The two corner points are sent as separate [x1, y1] and [x2, y2] lists.
        this.executeFireAndForget(
            "SetPerspectiveSettings",
            ArrayUtils.asList(x1, y1),
            ArrayUtils.asList(x2, y2),
            locationAdapter.label.text
        )
    }

    override fun setLabelText(text: String?) {
        // As setThemeMode with its mode, a null text throws before anything is sent.
        val text = text!!
        // executeOrThrow throws if the call fails, unlike the Set calls that don't wait for a
        // result.
        this.executeOrThrow("CustomizeAutoZoom", RawText(text))
    }

    override fun setThemeMode(mode: NavigationMapView.ThemeMode?) {
        // mode!! throws NullPointerException on a null mode before anything is sent.
        this.executeFireAndForget(
            "Set",
            Collections.singletonMap(
                "style",
                mode!!.label.text
            )
        )
    }

    override fun setOpacity(factor: Float) {
        // factor is sent unchanged under route_instruction_screen_fit_factor.
        this.executeFireAndForget(
            "Set",
            Collections.singletonMap("route_instruction_screen_fit_factor", factor)
        )
    }

    fun tryFocus(list: List<String>, rect: Rect, locationAdapter: NavigationMapView.CameraMode, transitionTime: Float): Boolean {
        val rawlist = ArrayList<JsonArray>(CollectionUtils2.sizeOrDefault(list, 10))
        for (str in list) {
            rawlist.add(JsonArray(Arrays.asList(*arrayOf<Any>(RawText("I"), RawText(str)))))
        }
        val result = this.executeBlocking("StartItineraryOverview", JsonArray(rawlist), this.toPointList(rect), locationAdapter.label, transitionTime)
        // Success counts as focused, and so does an error equal to kErrAlreadyInitialized; any
        // other error returns false.
        return if (!result.isSuccess) {
            result.parse()
            result.error == "kErrAlreadyInitialized"
        } else {
            true
        }
    }

    override fun showLayers(list: List<String>, rect: Rect?, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float, duration: Float?) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // The arguments are gathered into a list and spread as varargs, with the optional duration
        // in the last position.
        this.executeFireAndForget(
            "ZoomTo",
            *ArrayListUtils.fromElements(
                JsonArray(list.map({ str -> RawText(str) })),
                this.toPointList(rect),
                (if (transitionTime > 0.0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
                transitionTime,
                duration
            ).toTypedArray()
        )
    }

    override fun setScreenSize(inputX: Int, inputY: Int) {
        this.executeFireAndForget("PanChanged", ArrayUtils.asList(inputX, inputY))
    }

    override fun setViewMode(mode: NavigationMapView.ViewMode?) {
        // mode!! throws on a null mode before SelectStyleFlavour is sent.
        this.executeFireAndForget("SelectStyleFlavour", mode!!.value)
    }

    fun setLocked(enabled: Boolean) {
        this.executeFireAndForget("Set", Collections.singletonMap("perspective3d", enabled))
    }

    override fun animateTo(inputX: Int, inputY: Int, velocity: Float, locationAdapter: NavigationMapView.CameraMode?) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Swipe has no transition-time rule: the given mode label is always sent, followed by a
        // fixed 0.5f.
        this.executeFireAndForget("Swipe", ArrayUtils.asList(inputX, inputY), velocity, locationAdapter.label, 0.5f)
    }

    override fun applyDisplayOptions(autoPosition: Boolean?, builtInRoute: NavigationMapView.LightingMode?, autoRotation: Boolean?, autoTilt: Boolean?, zoom: Float?, tilt: Float?) {
        // The LinkedHashMap keeps the keys in insertion order while they are collected; the values
        // are then copied into a HashMap with nulls removed.
        val typeMap = LinkedHashMap<String, Any?>()
        typeMap["nav_monitor_auto_position"] = autoPosition
        typeMap["nav_monitor_auto_zoom"] = builtInRoute?.value
        typeMap["nav_monitor_auto_rotation"] = autoRotation
        typeMap["nav_monitor_auto_tilt"] = autoTilt
        // The fixed zoom is sent only with the STATIC lighting mode; zoom = 15 with any other
        // mode, or with a null mode, is dropped.
        if (zoom != null && builtInRoute === NavigationMapView.LightingMode.STATIC) {
            typeMap["nav_monitor_zoom"] = zoom
        }
        typeMap["nav_monitor_tilt"] = tilt
        val indexedMap = HashMap<String, Any?>(typeMap.size)
        // Example: (true, null, null, null, 15f, null) leaves only nav_monitor_auto_position =
        // true, and the zoom is skipped because the mode is not STATIC.
        for ((key, value) in typeMap) {
            if (value != null) {
                indexedMap[key] = value
            }
        }
        this.executeFireAndForget("Set", JsonObjectWrapper(indexedMap))
    }

    fun setVisible(enabled: Boolean) {
        this.executeFireAndForget("Set", Collections.singletonMap("compass", enabled))
    }

    override fun showPoi(point: GeoPoint, rect: Rect?, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float, duration: Float?) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Same argument layout as showLayers, with a single point in place of
        // the id list.
        this.executeFireAndForget(
            "ZoomToPoint",
            *ArrayListUtils.fromElements(
                point,
                this.toPointList(rect),
                (if (transitionTime > 0.0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
                transitionTime,
                duration
            ).toTypedArray()
        )
    }

    override fun pause() {
        this.executeFireAndForget("ResetHighlight")
    }

    override fun setRouteLabel(text: String?) {
        // Unlike most setters this waits on executeSingleResult, and the text is passed as is, not
        // wrapped in RawText.
        this.executeBlocking("SelectStyleProduct", text)
    }

    override fun setTilt(dpi: Int) {
        // The integer is forwarded unchanged as the SetDpi argument.
        this.executeFireAndForget("SetDpi", dpi)
    }

    override fun addMarker(callbacks: NavigationCallbacks) {
        // The callbacks object itself is the command argument, as in createItineraryLayer and
        // createPoiMarker.
        this.executeFireAndForget("StartFollowingNavigationMonitor", callbacks)
    }

    fun toPointList(paramRect: Rect): JsonArray {
        // The edges go out in the order left, top, right, bottom; e.g. Rect(10, 20, 110, 220)
        // becomes [10, 20, 110, 220]. Every call that takes a screen rectangle uses this.
        return JsonArray(Arrays.asList(*arrayOf<Any>(paramRect.left, paramRect.top, paramRect.right, paramRect.bottom)))
    }

    override fun setMapStyle(text: String?) {
        // As setThemeMode with its mode, a null name throws before anything is sent.
        val text = text!!
        // Sends DestroyTrailLayer for the named layer, the counterpart of CreateTrailLayer in
        // buildRoute, and waits for a single result.
        this.executeBlocking("DestroyTrailLayer", RawText(text))
    }

    override fun clear() {
        // Sends EndPan, the pairing command to the StartPan sent by setOffset.
        this.executeFireAndForget("EndPan")
    }

    override fun rotateTo(tilt: Float, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Sends the value as Tilt and applies the NONE rule when transitionTime is not positive.
        this.executeFireAndForget(
            "Tilt",
            tilt,
            (if (transitionTime > 0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
            transitionTime
        )
    }

    override fun zoomTo(rotation: Float, locationAdapter: NavigationMapView.CameraMode?, transitionTime: Float) {
        // A null mode is sent as NONE's label, as animateCameraTo does.
        val locationAdapter = locationAdapter ?: NavigationMapView.CameraMode.NONE
        // Sends the value as Rotate with the same NONE rule for a transition time of zero or less.
        this.executeFireAndForget(
            "Rotate",
            rotation,
            (if (transitionTime > 0) locationAdapter else NavigationMapView.CameraMode.NONE).label,
            transitionTime
        )
    }

    // The members below are the map view's (NavigationMapView) under the names it declares them by.

    // The map's traffic layer, built in init.
    override fun getMapState(): TrafficLayerControl = this.trafficService

    // The itinerary overview: tryFocus starts it, updateItineraryOverview updates it. guess: no list
    // is an empty one, a null id is left out, no rectangle is [0, 0, 0, 0]; a null mode is NONE's label.
    override fun showPoiIds(poiIds: List<String>?, padding: Rect?, propertyChangeCallback: NavigationMapView.CameraMode?, duration: Float): Boolean =
        tryFocus(poiIds.orEmpty(), padding ?: Rect(), propertyChangeCallback ?: NavigationMapView.CameraMode.NONE, duration)

    override fun tryShowPoints(poiIds: List<String?>?, padding: Rect?, propertyChangeCallback: NavigationMapView.CameraMode?, duration: Float): Boolean =
        updateItineraryOverview(poiIds.orEmpty().filterNotNull(), padding ?: Rect(), propertyChangeCallback ?: NavigationMapView.CameraMode.NONE, duration)

    // guess: the two other single "Set" switches, paired in declaration order.
    override fun setBuildingsVisible(isVisible: Boolean) = setLocked(isVisible)

    override fun setLabelsVisible(isVisible: Boolean) = setVisible(isVisible)

    // guess: the map's one integer setting, SetDpi (setTilt).
    override fun setThreadsPerMap(numThreads: Int) = setTilt(numThreads)

    // guess: the display info is the map style's name (FallbackStorage.value), selected as setRouteLabel does.
    override fun setDisplayInfo(info: Any?) = setRouteLabel(info as String?)

    // guess: no rectangle is an empty one, [0, 0, 0, 0].
    @JvmName("toPointListOrEmpty")
    fun toPointList(paramRect: Rect?): JsonArray = this.toPointList(paramRect ?: Rect())
}
