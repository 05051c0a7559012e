/*
 * Declares the contract for a map view. Callers can read and set camera state, zoom, places,
 * layers, follow mode and night mode, or subscribe to the same kinds of state through ValueStream
 * observers. Camera moves such as zoomIn, zoomOut, zoomTo, recenter and resetCamera return a
 * Completion instead of nothing. A host forwards its onStart, onResume, onPause and onStop calls
 * here.
 */
package ndrive

import android.graphics.Rect

interface MapViewController {

    fun observeMapState(): ValueStream<MapState>

    /**
     * Takes an enabled flag, unlike observeTrackingStates, which takes no arguments.
     */
    fun observeTrackingState(enabled: Boolean): ValueStream<TrackingState>

    fun getMapState(): MapState

    fun setFollowEnabled(enabled: Boolean)

    /** Shows or hides the traffic layer (the map lock presenter and the automotive main screen). */
    fun setTrafficEnabled(enabled: Boolean)

    fun clearRoute()

    fun getLayers(): List<MapLayer>

    fun getOriginPlace(): GeoPoint2?

    /** The route's start point, under the names the deep-link actions read and set it by. */
    fun getStartPoint(): GeoPoint2? = getOriginPlace()

    fun setStartPoint(place: GeoPoint2?) = addPlace(place)

    fun getDestinationPlace(): GeoPoint2?

    /** The route's target (the AIDL service's name for the destination place). */
    fun getTarget(): GeoPoint2? = getDestinationPlace()

    /** Ends navigation, if any, and drops the route (the AIDL service's reset, another app's cancel). */
    fun reset() = onNavigationDismissed()

    fun getSelectedPlace(): GeoPoint2?

    /** Signals each update of the route being followed. */
    fun updates(): kotlinx.coroutines.flow.Flow<Unit>

    fun setFocusBound(rect: Rect, animate: Boolean)

    fun zoomIn(): Completion

    fun observeEvents(): ValueStream<MapEvent>

    fun isReady(): Boolean

    fun isMapReady(): Boolean = isReady()

    /** Whether the route view is on screen (ScreenBinder's route-state filter asks; guess from that one use). */
    fun isShown(): Boolean

    fun isFollowEnabled(): Boolean

    fun onPause()

    fun setNightMode(enabled: Boolean)

    fun setOriginPlace(place: GeoPoint2)

    fun observeTrackingStates(): ValueStream<TrackingState>

    /** The planned routes, as the route planner's recalculation follows them (MultiDispatcher kind 9). */
    fun observeRoutes(active: Boolean): Observable2<List<RouteOptions2>>

    fun isNightMode(): Boolean

    fun isLoading(): Boolean

    fun setDestinationPlace(place: GeoPoint2)

    /**
     * The route's ends as the search result flow and the route planner set them: addPlace the
     * origin (null: the current location), removePlace the destination and showPlace the stop on
     * the way (null: none); a quick route sets addPlace(null) and removePlace(place).
     */
    fun addPlace(place: GeoPoint2?)

    fun removePlace(place: GeoPoint2?)

    fun showPlace(place: GeoPoint2?)

    /** Removes the search-result markers from the map once a route end is chosen from them. */
    fun clearMarkers()

    /**
     * The route options (vehicle type and allowed ferries, motorways and tolls) the planned route
     * is calculated with; the route planner reads and replaces them under these names.
     */
    fun getCurrentCamera(): RouteOptions

    fun setCamera(options: RouteOptions)

    /** getCurrentCamera under the name the route planner screens read the options by. */
    fun getRouteOptions(): RouteOptions = getCurrentCamera()

    /**
     * The roadbook's inputs (RoadbookDelegate), in the order MappingFunction2 kind 12 reads them:
     * the planned routes (NavigationViewMappers.HAS_ROUTES: whether there are any, the enabled flag), the route (the chosen
     * one, current, anew with each route planned or chosen; none while no route is held: a stream
     * carries no null) and the options it is planned with (the current ones). guess: the streams
     * are not in the code, only their types.
     */
    fun observeRoute(): Observable2<List<RouteOptions2>> = observeRoutes(true)

    fun observeProgress(): Observable2<RouteOptions2> = Observable2.merge(observeRoutes(true), CoroutineInterop.asObservable(updates())).filter { current() != null }.map { current() as RouteOptions2 }

    fun observeAds(): Observable2<RouteOptions> = Observable2.from(listOf(getCurrentCamera()))

    /**
     * Whether a route has been planned; the route planners close themselves without one (the
     * phone planner asks isValid).
     */
    fun hasRoute(): Boolean

    /** The calculated route the map shows (a RouteOptions2; the route planner's info rows compare theirs with it), or null. */
    fun current(): Any?

    fun isValid(): Boolean = hasRoute()

    /**
     * Starts navigation along the planned route, once any start-point warning is confirmed (the
     * phone planner asks for it as getRouteRequest).
     */
    fun startNavigation(): RequestContext

    fun getRouteRequest(): RequestContext = startNavigation()

    /** Starts the demo drive along the planned route. */
    fun startDemo(): RequestContext

    /** Stops the demo drive (the route simulation's stop button; the simulation also reads this as demoTracker). */
    fun stopDemo()

    /** The demo drive's speed step: 0, 1 or 2 (RouteSimulationPresenter.SimulationSpeed's ordinal). */
    fun setDemoSpeed(speed: Int)

    /**
     * The chosen start point, not the current location (the car planner's warning says so before
     * it navigates, as the phone's does for getStartPoint), or null.
     */
    fun getAlternativeOrigin(): GeoPoint2? = getOriginPlace()

    fun getDefaultMapState(): MapState

    fun zoomOut(): Completion

    fun setZoom(zoom: Float)

    /** setZoom with a whole zoom level, as UiActionConsumer's kind 0 passes it. */
    fun setZoomLevel(level: Int) = setZoom(level.toFloat())

    fun setMapState(state: MapState)

    fun setSelectedPlace(place: GeoPoint2)

    fun onResume()

    fun setTitle(title: String)

    fun isCompassVisible(): Boolean

    fun onStart()

    fun onStop()

    /**
     * Of the place getters, this is the only one that may return null.
     */
    fun getPlace(): GeoPoint2?

    fun observeLayer(): ValueStream<MapLayer>

    fun getLayer(): MapLayer

    fun recenter(): Completion

    /** Takes the flag the route simulation screen's lifecycle events (kind 3) emit. */
    fun applyFlag(flag: Boolean)

    /** The planned route options the route planner lists (and the route selection picks from by title). */
    fun getRoutes(): List<RouteOptions2>

    /** Makes the planned route with this name (RouteOptions2.name) the chosen one (the route planners' route rows). */
    fun selectRoute(name: String)

    /** getRoutes and the chosen one of them (current), under the names the route simulation marks them by. */
    fun getMarkers(): List<RouteOptions2> = getRoutes()

    fun getMarkerId(): RouteOptions2? = current() as? RouteOptions2

    /**
     * isActive and clearRoute under the names the route planners use when they are dismissed: a
     * planned route that navigation did not start is dropped (guess from the two call sites).
     */
    fun isRunning(): Boolean = isActive()

    fun stop() = clearRoute()

    fun isLoaded(): Boolean = isActive()

    fun load() = clearRoute()

    fun observeLoading(): ValueStream<Boolean>

    /**
     * Unlike setZoom, this takes a reason string as well as the target zoom, and returns a
     * Completion.
     */
    fun zoomTo(zoom: Float, reason: String): Completion

    fun resetCamera(): Completion

    fun observeReady(): ValueStream<Boolean>

    fun getTrackingState(): TrackingState

    /**
     * The route calculation's state (empty, calculating, success, error, finished), as MainActivity
     * reads it on start to tell whether the route it held is gone.
     */
    fun getLocation(): RoutingState

    /** Every change of the route calculation's state. */
    fun observeRouteState(): Observable2<RoutingState>

    /**
     * The route being navigated, as the navigation screens use it (BaseFragment.dialogQueue, also
     * read there as routeManager): skip the next stop, end navigation when the screen is
     * dismissed, read the next stop (null when only the destination is left) and drop a stop
     * that could not be added.
     */
    fun skipNextPoint()

    /** skipNextPoint under the name the phone navigation screen calls it by. */
    fun skipStop() = skipNextPoint()

    fun onNavigationDismissed()

    /** onNavigationDismissed under the name the phone navigation screen calls it by. */
    fun stopNavigation() = onNavigationDismissed()

    fun getNextStop(): GeoPoint2?

    /** getNextStop and getDestinationPlace under the names the route presenter's stop-button step reads them by. */
    fun getNextWaypoint(): GeoPoint2? = getNextStop()
    fun getDestination(): GeoPoint2? = getDestinationPlace()

    fun clearPendingStop()

    /*
     * The route calculation service's members, which its callers (ButtonsPresenter,
     * ScreenBrightnessController) reach through this controller, the component's provider type for
     * it; no implementation exists yet.
     */

    /** The navigation settings; parkingHidden: the user hid the navigation bar's parking button. */
    fun getSettings(): Settings

    /**
     * The navigation's current state; parkingMode: the route leads to a parking place; active:
     * navigation runs (the navigation screen's drawer camera, DispatchingCallback2 kind 4).
     */
    fun getState(): State

    /**
     * The routing states of the route being navigated (calculating, success, error); the phone
     * navigation screen's presenter shows its add-stop errors and leaves on the others.
     */
    fun events(): Observable2<RoutingState>

    /** events under the name the re-route panel's presenter (ToggleStatePresenter) follows them by. */
    fun stateUpdates(): Observable2<RoutingState> = events()

    /** Whether navigation or guidance runs, on each change. */
    fun navigationStates(): Observable2<Boolean>

    /** navigationStates under the name the resume-trip service follows them by (true: keep the trip). */
    fun observeFlags(): Observable2<Boolean> = navigationStates()

    fun isNavigating(): Boolean

    fun isGuiding(): Boolean

    /** Whether navigation or guidance runs now; the details screen asks before replacing it with a quick route. */
    fun isActive(): Boolean = isNavigating() || isGuiding()

    /**
     * The route being navigated, as the phone navigation screen reads it: a pedestrian route gets
     * the compass instead of the lanes, speedometer and radar panels, and the pedestrian map mode.
     */
    fun getCurrentRoute(): Route

    class Route(@JvmField val isPedestrian: Boolean)

    class Settings(@JvmField val parkingHidden: Boolean)

    class State(@JvmField val parkingMode: Boolean, @JvmField val active: Boolean)

    /**
     * The current route's kind as the automotive navigation screen reads it to pick its camera:
     * type 6 is a pedestrian route, 0 any other. guess: only that screen's test for 6 is known.
     */
    fun getCurrentState(): RouteKind = RouteKind(if (getCurrentRoute().isPedestrian) 6 else 0)

    class RouteKind(@JvmField val type: Int)

    /** Run once by the boot sequence (InitTask). guess: what it starts is not in the first commit. */
    fun init(): Unit = throw UnsupportedOperationException("route calculation start-up: not in the first commit")
}
