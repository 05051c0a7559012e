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

    fun getOriginPlace(): GeoPoint2

    /** The route's start point, under the names the deep-link actions read and set it by. */
    fun getStartPoint(): GeoPoint2 = getOriginPlace()

    fun setStartPoint(place: GeoPoint2) = setOriginPlace(place)

    fun getDestinationPlace(): GeoPoint2

    /** The route's target (the AIDL service's name for the destination place). */
    fun getTarget(): GeoPoint2 = getDestinationPlace()

    /** Drops the route (the AIDL service's reset). */
    fun reset() = clearRoute()

    fun getSelectedPlace(): GeoPoint2

    /** Signals each update of the route being followed. */
    fun updates(): kotlinx.coroutines.flow.Flow<Unit>

    fun setFocusBound(rect: Rect, animate: Boolean)

    fun zoomIn(): Completion

    fun observeEvents(): ValueStream<MapEvent>

    fun isReady(): Boolean

    fun isMapReady(): Boolean = isReady()

    fun isFollowEnabled(): Boolean

    fun onPause()

    fun setNightMode(enabled: Boolean)

    fun setOriginPlace(place: GeoPoint2)

    fun observeTrackingStates(): ValueStream<TrackingState>

    fun isNightMode(): Boolean

    fun isLoading(): Boolean

    fun setDestinationPlace(place: GeoPoint2)

    fun getDefaultMapState(): MapState

    fun zoomOut(): Completion

    fun setZoom(zoom: Float)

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

    fun observeLoading(): ValueStream<Boolean>

    /**
     * Unlike setZoom, this takes a reason string as well as the target zoom, and returns a
     * Completion.
     */
    fun zoomTo(zoom: Float, reason: String): Completion

    fun resetCamera(): Completion

    fun observeReady(): ValueStream<Boolean>

    fun getTrackingState(): TrackingState
}
