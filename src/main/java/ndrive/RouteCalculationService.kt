/*
 * The route calculation service (the component's MapViewController): holds the route's ends, the
 * planned routes and the chosen one, the route options, the map's camera/follow/night state and
 * the navigation state, and hands each change on to its streams. Navigation and the demo drive
 * drive the chosen route's itinerary through the engine's navigation monitor. Routes are calculated
 * in the engine's routing module (RoutingClient of the cor3 session, reached on first use): a
 * profile from the route options, an itinerary with the route's ends as waypoints, Calculate, and
 * one RouteOptions2 per route found (the main route and each alternative).
 */
package ndrive

import android.graphics.Rect
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class RouteCalculationService(
    private val cor3Session: Provider<*>,
    private val navigationService: Provider<*>,
    private val routeSummaryFormatter: Provider<*>,
    private val locationService: Provider<*>
) : MapViewController, RouteSettings, RouteDispatcher, TripRepository {

    private val routing: RemoteService3 get() = (cor3Session.get() as MapServices).remoteService()

    /** The engine's navigation monitor, the one the navigation service holds. */
    private val monitor: NavigationCallbacks get() = (navigationService.get() as NavigationController).getState().blockingGet()

    /** Numbers the itineraries this service creates in the engine. */
    private var itineraries = 0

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
    /** The destination the route being navigated (or driven in the demo) goes to. */
    private var navigatedTo: GeoPoint2? = null
    /** The destination the route planner last calculated routes to. */
    private var plannedTo: GeoPoint2? = null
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

    /** The stop on the way (showPlace's), the waypoint the route planner shows (guess: the two names are one waypoint; clearMarkers right after showPlace keeps it). */
    override fun getSelectedPlace(): GeoPoint2? = stop

    override fun setSelectedPlace(place: GeoPoint2) {
        stop = place
    }

    override fun getPlace(): GeoPoint2? = selected

    override fun addPlace(place: GeoPoint2?) {
        origin = place
    }

    override fun removePlace(place: GeoPoint2?) {
        destination = place
    }

    override fun showPlace(place: GeoPoint2?) {
        if (place === stop) return
        val previous = stop
        stop = place
        // A stop the engine refuses (the destination itself: too close) is dropped, and the screen is told which error.
        try { reroute() } catch (refused: IllegalStateException) {
            stop = previous
            routeState.onNext(RoutingState.Error(RouteRequest(true), if (refused.message!!.contains("ENDPOINTS_TOO_CLOSE")) RoutingState.Error.ErrorType2.SAME_POINT else RoutingState.Error.ErrorType2.GENERIC))
        }
    }

    override fun getNextStop(): GeoPoint2? = stop

    /** Drops the stop; guidance goes on over the route without it (an update of the followed route would close the navigation screen). */
    override fun skipNextPoint() {
        stop = null
        try { reroute() } catch (refused: IllegalStateException) {} // refused at the destination itself (a leg under 10 m): guidance goes on as it is
    }

    /** While navigating, once the stop changed, the route over it is calculated anew from the current location and navigated instead. */
    private fun reroute() {
        if (navigating) monitor.setVoiceLanguage(calculate(null).first().host.path) // NavigateItinerary
    }

    override fun clearPendingStop() {
        stop = null
    }

    override fun clearMarkers() {
        selected = null
        // A quick route's new destination (a car park's "Start a new route?", an auto-start link) ends its selection here; while navigating to another one, the route to it is navigated.
        if (navigating && destination !== navigatedTo) try { reroute(); navigatedTo = destination } catch (refused: IllegalStateException) {}
        // With none navigated (a car park from the parking link with no route, an auto-start link), the route is calculated and navigated, as the planner's NAVIGATE HERE does, before the navigation screen opens.
        else if (!isActive()) try { calculate(); startNavigation() } catch (refused: IllegalStateException) {}
    }

    override fun getCurrentCamera(): RouteOptions = checkNotNull(options) { "no route options" }

    override fun setCamera(options: RouteOptions) {
        this.options = options
    }

    /**
     * The planned routes: active, the routes held now; otherwise (the route planner's
     * recalculation) the routes calculated anew for the current ends and options when subscribed.
     */
    override fun observeRoutes(active: Boolean): Observable2<List<RouteOptions2>> =
        if (active) routes else Observable2.fromRx(Flowable.fromCallable { calculate() })

    /**
     * Calculates the routes from the origin (the current location when none is given) over the
     * stop to the destination (the current location too when none is given, as the planner shows a
     * swapped route) in a new engine itinerary; an engine refusal is thrown as the calculation's
     * error. The first route found becomes the chosen one.
     */
    private fun calculate(from: GeoPoint2? = origin): List<RouteOptions2> {
        fun here() = (locationService.get() as NavigationState).getCurrentLocation()
        val start = from?.takeIf { it !is CurrentLocationPoint }?.location ?: here()
        val end = destination?.location ?: here()
        checkNotNull(start) { "no start point" }
        checkNotNull(end) { "no destination" }
        plannedTo = destination
        loading.onNext(true)
        try {
            val camera = getCurrentCamera()
            val profile = routing.connect(RouteProfile(
                if (camera.mode == 2) RouteProfile.Mode.SHORTEST else RouteProfile.Mode.FASTEST,
                if (camera.isCommercial) RouteProfile.Transportation.PEDESTRIAN else RouteProfile.Transportation.CAR,
                toll = camera.allows.tolls, motorways = camera.allows.motorways, ferry = camera.allows.ferries))
            val name = "itinerary_" + ++itineraries
            val itinerary = routing.openHandle(name)
            itinerary.createRequest("origin", start.toPoint(), null)
            stop?.location?.let { itinerary.createRequest("stop", it.toPoint(), null) }
            itinerary.createRequest("destination", end.toPoint(), null)
            val result = finalResult(itinerary.observeRange(ALTERNATIVES, monitor, profile))
            val found = mutableListOf(route(name, itinerary, result))
            for (i in 1..(result.numAlternatives ?: 0)) {
                val alternative = routing.openHandle(name + "_" + i)
                found.add(route(name + "_" + i, alternative, finalResult(alternative.loadPage(itinerary, i))))
            }
            chosen = found.first()
            routes.onNext(found)
            return found
        } finally {
            loading.onNext(false)
        }
    }

    /** The finished result of a calculation's replies (the first item is the fold's empty seed). */
    private fun finalResult(replies: Observable2<*>): CalculationResult {
        val result = Observable2.toRx(replies).skip(1).ofType(CalculationResult::class.java).blockingFirst()
        if (result.hasError) throw IllegalStateException("route refused: $result")
        return result
    }

    /** A route found; its trip list (the roadbook) is keyed by the route's name (observeEntries). */
    private fun route(name: String, itinerary: TripStore, result: CalculationResult) = RouteOptions2(name, itinerary, this, this,
        object : ModelProvider by navigationService.get() as ModelProvider { override fun getModel() = object : ModelProvider.Model { override val key = name } },
        monitor, routeSummaryFormatter.get() as PoiManager, this, this).apply { applyOptions(result) }

    /** Route option changes from a route's toggles: each says whether to avoid tolls, motorways or (Roads, guess) ferries. */
    override fun update(vararg options: RouteSettings.Option) {
        var allows = getCurrentCamera().allows
        for (option in options) {
            allows = when (option) {
                is RouteSettings.Option.Tolls -> RouteOptions.Allows(allows.ferries, allows.motorways, !option.avoid)
                is RouteSettings.Option.Charges -> RouteOptions.Allows(allows.ferries, allows.motorways, !option.avoid)
                is RouteSettings.Option.Motorways -> RouteOptions.Allows(allows.ferries, !option.avoid, allows.tolls)
                is RouteSettings.Option.Highways -> RouteOptions.Allows(allows.ferries, !option.avoid, allows.tolls)
                is RouteSettings.Option.Roads -> RouteOptions.Allows(!option.avoid, allows.motorways, allows.tolls)
            }
        }
        setCamera(RouteOptions(getCurrentCamera().vehicleType, allows))
    }

    /** The roadbook entries of the planned route named key, when followed: the engine's roadbook of its itinerary (CreateRoadbook), read with the monitor. */
    override fun observeEntries(key: String, callbacks: NavigationCallbacks): Observable2<RoadbookEntry> =
        Observable2.defer { routes.value.first { it.name == key }.host.lookup("roadbook").getEntries(callbacks) }

    override fun getRoutes(): List<RouteOptions2> = routes.value

    override fun selectRoute(name: String) {
        chosen = routes.value.first { it.name == name }
        routeUpdates.tryEmit(Unit)
    }

    /** A route is being planned once its destination is set (the planner closes itself without one). */
    override fun hasRoute(): Boolean = destination != null

    override fun current(): Any? = chosen

    override fun clearRoute() {
        chosen = null
        stop = null
        routes.onNext(emptyList())
        routeState.onNext(RoutingState.Empty)
    }

    /** The phone planner left without navigating: its destination goes with its routes (a new one chosen meanwhile, whose planner replaces it, stays). */
    override fun load() {
        if (destination === plannedTo) destination = null
        clearRoute()
    }

    override fun updates(): Flow<Unit> = routeUpdates

    override fun getLocation(): RoutingState = routeState.value

    override fun observeRouteState(): Observable2<RoutingState> = routeState

    override fun events(): Observable2<RoutingState> = routeState

    override fun isLoading(): Boolean = loading.value

    override fun observeLoading(): ValueStream<Boolean> = loading

    override fun isReady(): Boolean = ready.value

    override fun observeReady(): ValueStream<Boolean> = ready

    /**
     * Has the engine's navigation monitor drive (demo) or navigate the chosen route's itinerary,
     * at once: the demo screen's start button calls it without following the result.
     */
    private fun openRoute(demo: Boolean): RequestContext = RequestContext.fromRx(try {
        val route = checkNotNull(chosen) { "no route planned" }
        if (demo) monitor.showMessage(route.host.path, demoSpeed + 1f, null) else monitor.setVoiceLanguage(route.host.path)
        if (demo) guiding = true else navigating = true
        navigatedTo = destination
        navigation.onNext(true)
        Completable.complete()
    } catch (e: RuntimeException) {
        Completable.error(e)
    })

    override fun startNavigation(): RequestContext = openRoute(false)

    override fun startDemo(): RequestContext = openRoute(true)

    override fun stopDemo() {
        if (guiding) monitor.startNavigation() // StopItineraryDemonstration
        guiding = false
        navigation.onNext(isActive())
    }

    /** The demo speed step (0: normal); the demo drive goes at step + 1 times the normal speed. */
    override fun setDemoSpeed(speed: Int) {
        if (guiding) monitor.setHeading(speed + 1f) // SetDemonstrationSpeedMultiplier
        demoSpeed = speed
    }

    override fun onNavigationDismissed() {
        if (navigating) monitor.stopNavigation() // StopItineraryNavigation
        navigating = false
        guiding = false
        navigation.onNext(false)
        // The ended route's destination is no place to plan or search around any more; a new one chosen before
        // navigation ends (a link's point, whose planner "Stop navigation?" holds back) stays.
        if (destination === navigatedTo) destination = null
        clearRoute()
    }

    /** A stop from outside the navigation screen (another app's cancel, a stop link): navigation ends, and the update closes the screen (SubscriptionPresenter's showEmpty). */
    override fun reset() {
        onNavigationDismissed()
        routeUpdates.tryEmit(Unit)
    }

    override fun navigationStates(): Observable2<Boolean> = navigation

    override fun isNavigating(): Boolean = navigating

    override fun isGuiding(): Boolean = guiding

    /** guess: nothing in the code sets the parking button hidden, so it shows. */
    override fun getSettings(): MapViewController.Settings = MapViewController.Settings(false)

    /** guess: nothing in the code tells a parking destination apart, so parkingMode is false. */
    override fun getState(): MapViewController.State = MapViewController.State(false, isActive())

    /** On foot when the route options are the planner's Walk (vehicle type 6), as calculate's profile is. */
    override fun getCurrentRoute(): MapViewController.Route = MapViewController.Route(getCurrentCamera().isCommercial)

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

    companion object {
        /** guess: how many alternatives the planner asks for is not in the code; the pager shows up to three routes. */
        const val ALTERNATIVES = 2
    }
}
