/*
 * The route calculation service (the component's MapViewController): holds the route's ends, the
 * planned routes and the chosen one, the route options, the map's camera/follow/night state and
 * the navigation state, and hands each change on to its streams. Navigation and the demo drive
 * open the chosen route's itinerary in the engine's routing module (RoutingClient of the cor3
 * session), reached on first use.
 */
package ndrive

import android.graphics.Rect
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class RouteCalculationService(private val cor3Session: Provider<*>) : MapViewController {

    private val routing: RemoteService3 get() = (cor3Session.get() as MapServices).remoteService()

    private val mapState = BehaviorSubject.createDefault<MapState>(MapState.Result())
    private val trackingStates = BehaviorSubject.create<TrackingState>()
    private val mapEvents = BehaviorSubject.create<MapEvent>()
    private val layer = BehaviorSubject.create<MapLayer>()
    private val loading = BehaviorSubject.createDefault(false)
    private val ready = BehaviorSubject.createDefault(false)
    private val routes = BehaviorSubject.createDefault<List<RouteOptions2>>(emptyList())
    private val routeState = BehaviorSubject.createDefault<RoutingState>(RoutingState.Empty)
    private val navigation = BehaviorSubject.createDefault(false)
    private val routeUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private var origin: GeoPoint2? = null
    private var destination: GeoPoint2? = null
    private var stop: GeoPoint2? = null
    private var selected: GeoPoint2? = null
    /** guess: until the planner changes them, a car route with ferries, motorways and tolls allowed (setTransportationType's 3 = car). */
    private var options: RouteOptions? = RouteOptions(3, RouteOptions.Allows(true, true, true))
    private var chosen: RouteOptions2? = null
    private var layers: List<MapLayer> = emptyList()
    private var followEnabled = false
    private var trafficEnabled = false
    private var nightMode = false
    private var shown = false
    private var focusBound: Rect? = null
    private var zoom = 0f
    private var title = ""
    private var flag = false
    private var navigating = false
    private var guiding = false
    private var demoSpeed = 0

    /** guess: start-up publishes the empty route state and marks the service ready. */
    override fun init() {
        routeState.onNext(RoutingState.Empty)
        ready.onNext(true)
    }

    override fun observeMapState(): ValueStream<MapState> = mapState

    override fun observeTrackingState(enabled: Boolean): ValueStream<TrackingState> = trackingStates

    override fun observeTrackingStates(): ValueStream<TrackingState> = trackingStates

    override fun getTrackingState(): TrackingState = checkNotNull(trackingStates.value) { "no tracking state" }

    override fun getMapState(): MapState = mapState.value

    override fun getDefaultMapState(): MapState = MapState.Result()

    override fun setMapState(state: MapState) = mapState.onNext(state)

    override fun setFollowEnabled(enabled: Boolean) {
        followEnabled = enabled
    }

    override fun isFollowEnabled(): Boolean = followEnabled

    override fun setTrafficEnabled(enabled: Boolean) {
        trafficEnabled = enabled
    }

    override fun setNightMode(enabled: Boolean) {
        nightMode = enabled
    }

    override fun isNightMode(): Boolean = nightMode

    override fun getLayers(): List<MapLayer> = layers

    override fun observeLayer(): ValueStream<MapLayer> = layer

    override fun getLayer(): MapLayer = checkNotNull(layer.value) { "no map layer" }

    override fun observeEvents(): ValueStream<MapEvent> = mapEvents

    override fun getOriginPlace(): GeoPoint2? = origin

    override fun setOriginPlace(place: GeoPoint2) {
        origin = place
    }

    override fun getDestinationPlace(): GeoPoint2? = destination

    override fun setDestinationPlace(place: GeoPoint2) {
        destination = place
    }

    override fun getSelectedPlace(): GeoPoint2? = selected

    override fun setSelectedPlace(place: GeoPoint2) {
        selected = place
    }

    override fun getPlace(): GeoPoint2? = selected

    override fun addPlace(place: GeoPoint2?) {
        origin = place
    }

    override fun removePlace(place: GeoPoint2?) {
        destination = place
    }

    override fun showPlace(place: GeoPoint2?) {
        stop = place
    }

    override fun getNextStop(): GeoPoint2? = stop

    override fun skipNextPoint() {
        stop = null
        routeUpdates.tryEmit(Unit)
    }

    override fun clearPendingStop() {
        stop = null
    }

    /** The origin is the one the user chose; no other start point is substituted. */
    override fun getAlternativeOrigin(): GeoPoint2? = null

    override fun clearMarkers() {
        selected = null
    }

    override fun getCurrentCamera(): RouteOptions = checkNotNull(options) { "no route options" }

    override fun setCamera(options: RouteOptions) {
        this.options = options
    }

    override fun observeRoutes(active: Boolean): Observable2<List<RouteOptions2>> = routes

    override fun getRoutes(): List<RouteOptions2> = routes.value

    override fun selectRoute(name: String) {
        chosen = routes.value.first { it.name == name }
        routeUpdates.tryEmit(Unit)
    }

    override fun hasRoute(): Boolean = chosen != null

    override fun current(): Any? = chosen

    override fun clearRoute() {
        chosen = null
        stop = null
        routes.onNext(emptyList())
        routeState.onNext(RoutingState.Empty)
    }

    override fun updates(): Flow<Unit> = routeUpdates

    override fun getLocation(): RoutingState = routeState.value

    override fun observeRouteState(): Observable2<RoutingState> = routeState

    override fun events(): Observable2<RoutingState> = routeState

    override fun isLoading(): Boolean = loading.value

    override fun observeLoading(): ValueStream<Boolean> = loading

    override fun isReady(): Boolean = ready.value

    override fun observeReady(): ValueStream<Boolean> = ready

    /** Opens the chosen route's itinerary in the engine (guess: the itinerary id is the route's name). */
    private fun openRoute(demo: Boolean): RequestContext = RequestContext.fromCallable {
        val route = checkNotNull(chosen) { "no route planned" }
        routing.openHandle(route.name)
        if (demo) guiding = true else navigating = true
        navigation.onNext(true)
    }

    override fun startNavigation(): RequestContext = openRoute(false)

    override fun startDemo(): RequestContext = openRoute(true)

    override fun stopDemo() {
        guiding = false
        navigation.onNext(isActive())
    }

    override fun setDemoSpeed(speed: Int) {
        demoSpeed = speed
    }

    override fun onNavigationDismissed() {
        navigating = false
        guiding = false
        navigation.onNext(false)
        clearRoute()
    }

    override fun navigationStates(): Observable2<Boolean> = navigation

    override fun isNavigating(): Boolean = navigating

    override fun isGuiding(): Boolean = guiding

    /** guess: nothing in the code sets the parking button hidden, so it shows. */
    override fun getSettings(): MapViewController.Settings = MapViewController.Settings(false)

    /** guess: nothing in the code tells a parking destination apart, so parkingMode is false. */
    override fun getState(): MapViewController.State = MapViewController.State(false, isActive())

    /** None of the route options' vehicle types (car, truck, RV, RV with car, bus) goes on foot. */
    override fun getCurrentRoute(): MapViewController.Route = MapViewController.Route(false)

    override fun setFocusBound(rect: Rect, animate: Boolean) {
        focusBound = rect
    }

    override fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    override fun zoomIn(): Completion = RequestContext.fromCallable { zoom += 1f }

    override fun zoomOut(): Completion = RequestContext.fromCallable { zoom -= 1f }

    override fun zoomTo(zoom: Float, reason: String): Completion = RequestContext.fromCallable { this.zoom = zoom }

    override fun recenter(): Completion = RequestContext.fromCallable { followEnabled = true }

    override fun resetCamera(): Completion = RequestContext.fromCallable { mapState.onNext(getDefaultMapState()) }

    override fun isShown(): Boolean = shown

    override fun isCompassVisible(): Boolean = !followEnabled

    override fun setTitle(title: String) {
        this.title = title
    }

    override fun applyFlag(flag: Boolean) {
        this.flag = flag
    }

    override fun onStart() {
        shown = true
    }

    override fun onResume() {
        shown = true
    }

    override fun onPause() {
        shown = false
    }

    override fun onStop() {
        shown = false
    }
}
