/*
 * Contract through which callers read the map's position, route and flag state. Callers also
 * subscribe to changes in mode, guidance, routes and speed, and send commands such as moving the
 * camera, changing follow mode or stopping navigation.
 */
package ndrive

interface NavigationState {
    fun getCurrentLocation(): GeoPoint3?

    // getCurrentLocation under the name the recents/POI queries read it by.
    fun current(): GeoPoint3? = getCurrentLocation()

    // getCurrentLocation under the name the automotive nearby screen reads it by.
    fun currentLocation(): GeoPoint3? = getCurrentLocation()

    // getCurrentLocation under the name the reports screen reads it by.
    fun getCurrent(): GeoPoint3? = getCurrentLocation()

    fun getRoute(): GpsFix?

    fun getTargetLocation(): GeoPoint3?

    fun isFollowing(): Boolean

    fun isMapLocked(): Boolean

    fun isRouting(): Boolean

    fun isTrackingEnabled(): Boolean

    // The names the screens read these by: isMapLocked is permission plus the GPS provider,
    // isTrackingEnabled the location permission, getTargetLocation the last fix of any age and
    // getCurrentLocation a fresh one. Both locations and the starting fix (getRoute) are null while
    // no fix is known (GpsLocationService).
    fun isGpsAvailable(): Boolean = isMapLocked()

    fun hasLocationPermission(): Boolean = isTrackingEnabled()

    // The location permission, under the name the wrong-way settings read it by.
    fun isGranted(): Boolean = isTrackingEnabled()

    /** The location permission check under the name the automotive navigation screen calls. */
    fun hasPermissions(): Boolean = hasLocationPermission()

    fun getLastPosition(): GeoPoint3? = getTargetLocation()

    fun getLocation(): GeoPoint3? = getCurrentLocation()

    /** Whether a current location fix is known (the map screen's dashboard button locks the map on one). */
    fun hasFix(): Boolean = getCurrentLocation() != null

    fun moveTo(pos: GeoPoint3, title: Float?)

    fun observeEvents(): Observable2<MapMode>

    /** observeEvents under the name the automotive dashboard follows the map mode by (dashboardStateProvider). */
    fun observe(): Observable2<MapMode> = observeEvents()

    fun observeGuidance(): Observable2<Boolean>

    fun observeMapReady(): Flowable<Boolean>

    fun observeRecenter(): Observable2<Unit>

    fun observeRouteActive(): Observable2<Boolean>

    fun observeRoutes(): Observable2<GpsFix>

    // observeRoutes under the name the warning presenter follows the position by.
    fun positionUpdates(): Observable2<GpsFix> = observeRoutes()

    /** positionUpdates under the name the Batch push module samples positions by (DispatchAdapter kind 2). */
    fun updates(): Observable2<GpsFix> = positionUpdates()

    /** positionUpdates under the name the details presenter measures the distance to its place by. */
    fun getUpdates(): Observable2<GpsFix> = positionUpdates()

    fun observeSpeed(): Observable2<Int>

    fun setFollowing(enabled: Boolean)

    fun setMode(mode: MapMode)

    fun start()

    /** Drops what was worked out for the old display configuration (MainActivity, on each change). */
    fun invalidate()

    /**
     * The navigation screen's GPS controller names: whether GPS is usable (isMapLocked: permission
     * and the GPS provider), and that state as a stream, read again on each guidance update (the
     * guidance stream is worked out again on a provider change).
     */
    fun isActive(): Boolean = isMapLocked()

    fun stateUpdates(): Observable2<GpsState> = observeGuidance().map { GpsState(isMapLocked()) }

    /** Whether GPS is usable, as stateUpdates reports it. */
    data class GpsState(val isEnabled: Boolean)

    /** Free drive: guidance without a route (mode FREEROAD), as the navigation screen follows it. */
    fun getFreeDrive(): FreeDrive = FreeDrive { observeEvents().map { it == MapMode.FREEROAD } }

    fun interface FreeDrive {
        fun observe(): Observable2<Boolean>
    }

    /**
     * Each mode states whether the map roams freely and whether guidance is active. Only FREEROAD
     * has both, and NONE has neither.
     */
    enum class MapMode(
        val freeRoam: Boolean,
        val guidanceActive: Boolean
    ) {
        NONE(false, false),
        NAVIGATION(false, true),
        FREEROAD(true, true)
    }
}
