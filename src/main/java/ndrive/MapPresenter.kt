/*
 * MapPresenter implements MapView2 by building a NavigationMapView in onDestroy() and then forwarding
 * camera, style, layer and overlay commands to it. Until onDestroy() has run, ready is false, and most
 * direct forwarding methods return without doing anything. The await and query methods are chained
 * after createMapStateSource, which is tied to the first value of unitSubject; onDestroy() emits that
 * value as its last step. Highlighting, focus, label and camera-mode changes go through enqueue,
 * which runs them in order on taskQueue. Preference, theme, marker, bounds and center streams are
 * all connected inside onDestroy().
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.sysator.app.Application
import ndrive.LayerVisibilityMapper as VisibilityMapper

import android.graphics.Point
import android.graphics.Rect
import java.util.Collections

class MapPresenter(val engineFactory: UpdateService, val dispatcher: PreferenceSource, val sessionProvider: ModelProvider, val displayProvider: FallbackStorage, val stateProvider: () -> Observable2<MapView2.MapTheme>, val zoomLevelSource: FloatPreference, val trafficSource: BooleanPreference, val compassSource: BooleanPreference, val visibleSetSource: Observable2<Set<String>>, val longitudeSource: FloatPreference2, val latitudeSource: FloatPreference2, val bearingSource: FloatPreference2, val zoomSource: FloatPreference2, val tiltSource: FloatPreference2, val routeIds: List<String>, val highlightIds: List<String>,
    initialZoomCenter: ViewCenterPoint,
    val boundsWest: Float,
    val boundsEast: Float,
    val boundsSouth: Float,
    val boundsNorth: Float,
    val panX: Int,
    val panY: Int) : MapView2 {

    val optionalTitleSource: (() -> Observable2<String>)? = null
    val optionalSubtitleSource: (() -> Observable2<Float>)? = null
    val initialZoom: Float? = null

    /**
     * These lateinit fields are assigned only in onDestroy(). Reading one before that throws, which is
     * why the forwarding methods check ready first.
     */
    // Its JVM getter is renamed, as getMap() is the MapView2 method returning the same map.
    @get:JvmName("getNavigationMapView")
    lateinit var map: NavigationMapView
    /** map under the name the zoom-level listener (DelegateHandler kind 1) reaches it by. */
    val mapController: NavigationMapView get() = map
    lateinit var navigation: NavigationCallbacks
    lateinit var visibilityChecker: BooleanChecker
    lateinit var locationCallback: LocationCallback2
    lateinit var valueCheck: ValueCheck
    lateinit var styleStore: RouteStyleStore
    lateinit var styleState: StyleState
    lateinit var styleSettings: ConnectionProvider

    /**
     * Holds the mode last applied by setListener. Its autoPosition flag decides whether the
     * location callback is attached or detached on the next change.
     */
    @JvmField var cameraMode: CameraMode = CameraMode.DEFAULT
    /**
     * Set from the result of map.highlightObjects in showItems. While it is true, showItems
     * updates the existing highlight instead of starting a new one, and onPause clears it
     * once map.updateHighlight returns true.
     */
    var animating = false
    /**
     * Becomes true partway through onDestroy(), once the map, navigation and location objects have
     * been assigned.
     */
    var ready = false

    /**
     * These fixed values are what addRouteStyle passes to applySettings on every style it adds.
     */
    val showTraffic = false
    val showBuildings = false
    val showLabels = true
    val labelScale = 1f
    val routeStyle = RouteStyleStore.StyleType9.LINEAR_ATTENUATED
    val debugOverlay = false
    val labelPadding = 15

    /**
     * Emitted once, at the end of onDestroy(). createMapStateSource takes its first value, so
     * everything chained on it waits for setup.
     */
    val unitSubject = BehaviorSubject<Unit>()
    val stateObserver = MapStateObserver()
    val displayThemeSubject = BehaviorSubject<NavigationMapView.DisplayTheme>()
    val itemSubject = BehaviorSubject<MarkerState>()
    /**
     * Holds the latest marker source from observeState. onDestroy() switches to whichever source is
     * current.
     */
    val itemsSubject = BehaviorSubject<Observable2<MarkerState>>()
    /**
     * Serial queue used by enqueue. init places the map-ready source at its head, so later work is
     * queued behind it.
     */
    val taskQueue = TaskQueue("MapObjectTicketLine")
    /**
     * Starts at the screen size until setPadding emits. onDestroy() creates the map at whatever size
     * is current.
     */
    val boundsSubject = BehaviorSubject.createDefault(MapBounds(ViewUtils.getScreenSize()))
    /**
     * Holds the center as fractions of the bounds, which getCenterPoint and setZoom multiply by
     * width and height.
     */
    val centerSubject = BehaviorSubject.createDefault(initialZoomCenter)
    private val pauseCallbacks = MapPauseCallbacks(this)

    init {

        // Queues the ready signal first, so every block passed to enqueue is placed behind it.
        taskQueue.enqueue(createMapStateSource()).start()

        dispatcher.changes().observeOn(AppSchedulers.background).subscribe(MapDisplayListener(this, 2))
        // The application keeps this callback, and so this presenter, for as long as it stays
        // registered.
        Application.instance.registerActivityLifecycleCallbacks(pauseCallbacks)
    }

    override fun setLanguage(s: String) {
        if (!ready) return
        styleStore.removeStyle(s)
    }

    override fun clearSelection() {
        if (!ready) return
        map.stopCameraAnimation()
    }

    /**
     * If addStyle returns null, no settings are applied and nothing else happens.
     */
    override fun setTitle(s: String) {
        if (!ready) return
        styleStore.addStyle(s)
            ?.applySettings(showTraffic, showBuildings, showLabels, labelScale, labelPadding)
    }

    /**
     * The provider is resolved by ConnectionProviderSource only after the map-ready signal, so
     * callers may ask before onDestroy() has run.
     */
    override fun getCameraFlow(): ResultStream<ConnectionProvider> {
        val signal = createMapStateSource()
        return signal.thenSingle(ResultStream.fromCallable { styleSettings })
    }

    override fun animateZoom(zoom: Float, x: Float, y: Float, animation: NavigationMapView.CameraMode, duration: Float) {
        if (!ready) return
        // Float coordinates are truncated toward zero, so 540.9 becomes 540.
        map.setZoomAround(zoom, x.toInt(), y.toInt(), animation, duration)
    }

    /**
     * Example: bounds 1080x1920 with center fractions 0.5 and 0.5 zoom around (540, 960) with no
     * animation and a duration of 0.
     */
    override fun setZoom(zoom: Float) {
        if (!ready) return
        val bounds = boundsSubject.getValue()
        val center = centerSubject.getValue()
        animateZoom(zoom, bounds.width * center.centerPercentageX, bounds.height * center.centerPercentageY, NavigationMapView.CameraMode.NONE, 0F)
    }

    override fun getMapFlow(): ResultStream<NavigationMapView> {
        val signal = createMapStateSource()
        return signal.thenSingle(ResultStream.fromCallable { map })
    }

    override fun measureSize(x: Int, y: Int): Observable2<String> {
        // The map query is built at the moment of the call, so map must already be assigned. The
        // result is then chained after the ready signal.
        return createMapStateSource()
            .thenObservable(map.queryObjectsAt(x, y))
    }

    /**
     * An object id takes precedence over a coordinate. If the target has neither, nothing is
     * enqueued.
     */
    override fun addOverlay(target: GeoPoint2, rect: Rect) {
        val id = target.mapObjectId()
        if (id != null) {
            val list = Collections.singletonList(id)
            enqueue(AddOverlayAction(this, list, rect))
        }
        else if (target.location != null) {
            // coordinate() is called again and null-checked, because the earlier test does not
            // cover this call's result.
            val coordinate = target.location
            if (coordinate != null) {
                enqueue(OrbitAnimationTask(this, coordinate, rect))
            }
        }
    }

    /**
     * Example: bounds 1080x1920 with fractions 0.5 and 0.25 give Point(540, 480).
     */
    override fun getCenterPoint(): Point {
        val bounds = boundsSubject.getValue()
        val center = centerSubject.getValue()
        return Point((bounds.width * center.centerPercentageX).toInt(), (bounds.height * center.centerPercentageY).toInt())
    }

    override fun getStateStream(): Observable2<NavigationMapView.DisplayTheme> {
        return displayThemeSubject.asObservable()
    }

    override fun setRotation(zoom: Float, x: Int, y: Int) {
        val animation = NavigationMapView.CameraMode.NONE
        if (ready) {
            map.zoomToPoint(zoom, x, y, animation, 0F)
        }
    }

    override fun getLocationFlow(): ResultStream<StyleState> {
        val signal = createMapStateSource()
        return signal.thenSingle(ResultStream.fromCallable { styleState })
    }

    /**
     * A null target, or one with neither a highlight id nor a coordinate, enqueues nothing.
     */
    override fun removeOverlay(target: GeoPoint2) {
        val id = target?.highlightId()
        if (id != null) {
            val list = Collections.singletonList(id)
            enqueue(ListUpdateAction2(this, list))
        }
        else if (target?.location != null) {
            val list = Collections.singletonList(target.location)
            enqueue(ProductSyncAction(this, list))
        }
    }

    /**
     * Creates the map at the current bounds, connects every input stream, and only then signals
     * unitSubject so that waiting callers proceed.
     */
    override fun onDestroy() {
        val bounds = boundsSubject.getValue()
        map = engineFactory.createMap(bounds.width, bounds.height)
        // This cast throws if the session value is not a NavigationCallbacks.
        navigation = sessionProvider.session().value() as NavigationCallbacks
        locationCallback = map.getLocationCallback()
        valueCheck = map.getValueCheck()
        val layer = map.createLocationLayer(navigation)
        // The location layer starts disabled. It is also kept as visibilityChecker, whose opacity
        // setOpacity changes.
        layer.setEnabled(false)
        visibilityChecker = layer
        ready = true
        map.attachNavigation(navigation)
        map.setDisplayInfo(displayProvider.value())
        val observer = stateObserver
        // The requestCounts lock is held while the update source is bound, so the counts read
        // below match the newly assigned map.
        synchronized(observer.requestCounts) {
            val updateSource = map.getUpdateSource()
            observer.map = updateSource
            observer.debugEnabled = true
            Observables.from(updateSource.start()).subscribe(MapStateConsumer(observer, 3))
            // Each key with a request count above zero becomes a true request, and every other key
            // is dropped. For example, a count of 2 is replayed as true, while a count of 0 sends
            // nothing. This replays interest registered before the map existed.
            val list1 = MapUpdateSource.MapUpdateKey.values().map {
                Pair(it, observer.requestCounts[it.ordinal] > 0)
            }.filter { it.second }
            val requests = CollectionUtils.toMap(list1)
            // If nothing had been requested, applyRequests is not called.
            if (requests.isNotEmpty()) {
                observer.map.applyRequests(requests)
            }
        }
        val store = map.getRouteStyleStore()
        store.setStyleType(routeStyle)
        styleStore = store
        styleState = store.getStyleState()
        styleSettings = styleStore.getStyleSettings()
        // Unlike the subscriptions that follow, zoom level changes are not moved onto the main
        // scheduler.
        zoomLevelSource.observe().subscribe(DelegateHandler(this, 1))
        val mainScheduler = AppSchedulers.main
        stateProvider.invoke()
            .observeOn(mainScheduler)
            .subscribe(MultiTaskAdapter(this, 0))
        trafficSource.observe().observeOn(mainScheduler).subscribe(MultiDispatcher(this, 2))
        compassSource.observe().observeOn(mainScheduler).subscribe(ConsumerWrapper(CompassWrapper(this, 0)))
        optionalTitleSource?.invoke()?.observeOn(mainScheduler)?.subscribe(SwitchAdapter(this, 0))
        optionalSubtitleSource?.invoke()?.observeOn(mainScheduler)?.subscribe(SubtitleListener(this, 2))
        // Converted STYLE_TYPE values are fed into displayThemeSubject, which getStateStream and
        // getMapType read.
        stateObserver.observeValue(MapUpdateSource.MapUpdateKey.STYLE_TYPE, stateObserver.styleTypeConverter).subscribeWith(displayThemeSubject)
        // ScreenListener is told only when the bounds or the center actually change. Bounds use
        // MapBounds equality for this.
        Streams.combine2(boundsSubject.distinctUntilChanged(), centerSubject.distinctUntilChanged()).subscribe(ScreenListener(this, 2))
        val latitude = latitudeSource.value()
        val longitude = longitudeSource.value()
        // Only when both stored coordinates exist is the saved camera restored, with its zoom,
        // bearing and tilt and without animation.
        if (latitude != null && longitude != null) {
            addMarker(CameraAttributes(GeoPoint(latitude, longitude), zoomSource.value(), bearingSource.value(), tiltSource.value()), false)
        }
        else if (initialZoom == null) {
            map.resetCamera(NavigationMapView.CameraMode.NONE)
        }
        else {
            addMarker(CameraAttributes(zoom = initialZoom), false)
        }
        // Switches to the latest marker source, drops repeated states, folds each one with
        // ConcatHandler starting from an all-null MarkerState, drops repeated results, and passes
        // the outcome to ItemsListener.
        itemsSubject.asObservable().switchMap(StopHandler.DEFAULT).distinctUntilChanged().scan(MarkerState(null, null, null, null), ConcatHandler.INSTANCE).distinctUntilChanged().subscribe(ItemsListener(this, 0))
        val selections = selectFromMarkers { it.selection }
        MappedObservable(selections, ValueMappers.SELECTION).subscribe(SelectionListener(this, 1))
        val visibilities = selectFromMarkers { it.visibility }
        // Pairs the latest marker visibility with the set of visible ids, and VisibilityMapper
        // maps each pair.
        val combined = Observable2.combineLatest<Pair<MapStateEvent.Mode?, Set<String>>>(visibilities, visibleSetSource, PairingFunction.INSTANCE)
        MappedObservable(combined, VisibilityMapper(this, 2)).scan(InitialValues.EMPTY, GeneralHandler(this)).subscribeSilently()
        selectFromMarkers { it.focus }.observeOn(mainScheduler).subscribe(FocusListener(this, 1))
        selectFromMarkers { it.annotations }.subscribe(AnnotationListener(this, 1))
        map.setPadding(boundsSouth, boundsNorth, boundsWest, boundsEast, NavigationMapView.CameraMode.QUADRATIC_EASE_IN)
        map.setCenterOffset(panX, panY, NavigationMapView.CameraMode.LINEAR)
        // Signalled last, after every subscription above is in place.
        unitSubject.onNext(Unit)
    }

    // Completes once the map has been set up.
    fun createMapStateSource(): RequestContext {
        val first = unitSubject.firstOrError()
        return SingleCompletion(ResultStream.toRx(first))
    }

    override fun addLayer(s: String, store: TripStore): MapLayer? {
        if (!ready) {
            return null
        }
        return map.addMapLayer(s, store, navigation)
    }

    /**
     * Applies the selector to each MarkerState, drops results that are not present, and suppresses
     * repeated values.
     */
    fun <T> selectFromMarkers(selector: (MarkerState) -> T): Observable2<T> {
        return Observables.filterPresent<T>(itemSubject.asObservable().map(SwitchFunction3(selector, 2))).distinctUntilChanged()
    }

    /** map, under the name the map presenter's callbacks read it by. */
    val mapView: NavigationMapView get() = map

    /**
     * The names the pause callback (MapPauseCallbacks) uses: the camera is saved only once the map
     * exists (ready), its query runs after the map-ready signal (createMapStateSource) and is asked
     * of the map itself.
     */
    val pendingRefresh: Boolean get() = ready

    fun repository(): RequestContext = createMapStateSource()

    val navigationMap: NavigationMapView get() = map

    /** enqueue, under the name the map presenter's callbacks queue their work by. */
    fun postAction(block: () -> Any?) = enqueue(block)

    // Runs the block on the map object queue.
    fun enqueue(block: () -> Any?) {
        val queue = taskQueue
        val loader = StoredFileLoader(block, 1)
        queue.enqueue(RequestContext.fromRx(Completable.fromCallable(loader))).start()
    }

    override fun scrollTo(x: Int, y: Int) {
        if (!ready) return
        map.moveBy(x, y)
    }

    /**
     * Returns null before onDestroy() has run.
     */
    override fun getProjection(): MapProjection? {
        if (!ready) {
            return null
        }
        return map.getGlobalState()
    }

    override fun rotateTo(value: Float, animation: NavigationMapView.CameraMode?, duration: Float) {
        if (!ready) return
        map.rotateTo(value, animation, duration)
    }

    override fun tiltTo(value: Float, animation: NavigationMapView.CameraMode?, duration: Float) {
        if (!ready) return
        map.tiltTo(value, animation, duration)
    }

    override fun animateCamera(zoom: Float, x: Int, y: Int, animation: NavigationMapView.CameraMode?, duration: Float) {
        if (!ready) return
        map.zoomToPoint(zoom, x, y, animation, duration)
    }

    override fun getMarkerFlow(): ResultStream<CameraAttributes> {
        // As with the queries, map.getCameraAttributes() is called immediately, so map must
        // already be assigned.
        return createMapStateSource()
            .thenSingle(map.getCameraAttributes())
    }

    override fun measureText(x: Int, y: Int): Observable2<String> {
        return createMapStateSource()
            .thenObservable(map.queryLabelsAt(x, y))
    }

    override fun setOffset(x: Int, y: Int) {
        if (!ready) return
        map.moveTo(x, y)
    }

    override fun onResume() {
        if (!ready) return
        map.resetOrientation()
    }

    override fun zoomBy(x: Int, y: Int, zoom: Float, animation: NavigationMapView.CameraMode) {
        if (!ready) return
        map.zoomAt(x, y, zoom, animation)
    }

    override fun refresh() {
        // There is no ready check here; the block simply waits in the queue behind the ready
        // signal.
        enqueue { map.recenter() }
    }

    override fun onPause() {
        // Runs only while a highlight is active. If updateHighlight returns true, animating
        // becomes false; if it returns false, animating stays true.
        enqueue { if (animating) animating = !map.updateHighlight() }
    }

    /**
     * Emitting bounds equal to the current ones does not reach ScreenListener, because the stream
     * drops repeated values.
     */
    override fun setPadding(width: Int, height: Int) {
        boundsSubject.onNext(MapBounds(width, height))
    }

    override fun getMap(): NavigationMapView {
        return map
    }

    /**
     * The map's POI groups by name (SwitchTask kind 9 asks for "reports" with 254): once the map is
     * ready, its user POI layer (getCameraFlow) opens the named group (connect).
     */
    override fun getRepository(): NamedRecords = NamedRecords { name, flags -> ResultStream.a(getCameraFlow().map { it.connect(name, flags) }) }

    override fun setSubtitle(s: String) {
        enqueue(FocusObjectAction(this, s))
    }

    /**
     * An animated move eases out over 0.2; otherwise the camera jumps with a duration of 0.
     */
    override fun addMarker(attributes: CameraAttributes, animated: Boolean) {
        if (animated) {
            enqueue { map.setCameraAttributes(attributes, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.2f) }
        } else {
            enqueue { map.setCameraAttributes(attributes, NavigationMapView.CameraMode.NONE, 0f) }
        }
    }

    override fun setListener(mode: CameraMode) {
        // Entering auto-position first resets a previous auto mode to DEFAULT, stops any camera
        // animation and then applies the new mode. Leaving auto-position resets the behaviour to
        // DEFAULT. For example, switching from one auto mode to another resets, stops, applies,
        // and leaves the callback attached.
        enqueue {
            val presenter = this
            val wasAutoPosition = presenter.cameraMode.autoPosition
            val autoPosition = mode.autoPosition
            if (autoPosition) {
                if (wasAutoPosition) {
                    applyCameraMode(presenter, CameraMode.DEFAULT)
                }
                if (presenter.ready) {
                    presenter.map.stopCameraAnimation()
                }
                applyCameraMode(this, mode)
            } else if (wasAutoPosition) {
                applyCameraMode(presenter, CameraMode.DEFAULT)
            }
            // The location callback changes only when auto-position switches on or off. Staying in
            // the same state leaves it untouched.
            if (autoPosition && !wasAutoPosition) {
                presenter.locationCallback.attach(presenter.navigation)
            } else if (!autoPosition && wasAutoPosition) {
                presenter.locationCallback.detach(presenter.navigation)
            }
            presenter.cameraMode = mode
        }
    }

    /**
     * A zoom level is passed only for a Static zoom setting and a tilt level only for a Static
     * tilt; otherwise each is null. hasStaticTilt carries the tilt kind separately.
     */
    private fun applyCameraMode(presenter: MapPresenter, settings: CameraMode) {
        val map = presenter.map
        val autoPosition = settings.autoPosition
        val autoRotation = settings.autoRotation
        val zoom = settings.cameraZoom
        val mode = zoom.mode
        val staticZoom = zoom as? ZoomLevelSetting.Static
        val zoomLevel = staticZoom?.zoomLevel
        val tilt = settings.cameraTilt
        val hasStaticTilt = tilt is TiltState.Static
        val staticTilt = tilt as? TiltState.Static
        val tiltLevel = staticTilt?.tiltLevel
        map.setCameraBehaviour(autoPosition, mode, autoRotation, hasStaticTilt, zoomLevel, tiltLevel)
    }

    /**
     * Animated requests use ORBIT over 0.5, and others apply immediately. When no highlight is
     * active, the value returned by highlightObjects decides whether one now is.
     */
    override fun showItems(list: List<String>, rect: Rect, animated: Boolean) {
        enqueue {
            val animation: NavigationMapView.CameraMode
            val duration: Float
            if (animated) {
                animation = NavigationMapView.CameraMode.ORBIT
                duration = 0.5f
            } else {
                animation = NavigationMapView.CameraMode.NONE
                duration = 0F
            }
            if (animating) {
                map.updateHighlightedObjects(list, rect, animation, duration)
            }
            else {
                animating = map.highlightObjects(list, rect, animation, duration)
            }
        }
    }

    override fun getMapType(): NavigationMapView.DisplayTheme {
        // Before the map reports its style (no map yet, e.g. on the startup error screen) it reads as DAY (guess).
        return displayThemeSubject.getValue() ?: NavigationMapView.DisplayTheme.DAY
    }

    override fun observeState(source: Observable2<MarkerState>) {
        itemsSubject.onNext(source)
    }

    override fun showLabel(s: String, rect: Rect) {
        this.enqueue(ShowLabelAction(this, s, rect))
    }

    override fun getCameraPosition(): ConnectionProvider? {
        // Returns null until onDestroy() has run.
        return if (ready) styleSettings else null
    }

    override fun clear() {
        Application.instance.unregisterActivityLifecycleCallbacks(pauseCallbacks)
        engineFactory.release()
    }

    override fun getListenerHolder(): CameraMode {
        return cameraMode
    }

    override fun getRenderer(): MapStateSource {
        return stateObserver
    }

    override fun setTilt(opacity: Float) {
        enqueue { visibilityChecker.setOpacity(opacity) }
    }

    /**
     * Compares by width and height so that repeated sizes are filtered out. Example: for
     * 1080x1920, hashCode gives 1080*31 + 1920 = 35400.
     */
    class MapBounds(@JvmField val width: Int, @JvmField val height: Int) {
        /**
         * Takes x as the width and y as the height.
         */
        constructor(Point: Point) : this(Point.x, Point.y)

        override fun toString() = "MapBounds(width=${width}, height=${height})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapBounds) return false
            val that = other
            if (width != that.width) return false
            if (height != that.height) return false
            return true
        }

        override fun hashCode(): Int {
            return width * 31 + height
        }
    }

    companion object {
        /** Read (and ignored) by MultiTaskHandler's focus-area kind. */
        const val ZERO = 0

        /** Read (and ignored) by SwitchFunction3's area kind. */
        const val DEFAULT_MODE = 0

        /** Read (and ignored) by StoredFileLoader's deferred-action kind. */
        const val STATIC_MARKER = 0

        /** Read (and ignored) by MultiDispatcher's traffic-layer kind. */
        const val stableFlags = 0

        /** Read (and ignored) by MultiFunction's view-mode kind. */
        const val DEFAULT_INDEX = 0
    }
}
