/*
 * Contract for a map widget covering camera control (zoom, tilt, rotation, scroll, offset,
 * padding), overlays, markers, layers, label display and lifecycle hooks. Callers read state two
 * ways: stream getters for location, map, markers, camera and display theme, and synchronous
 * getters for the current map, projection, camera position and center point.
 */
package ndrive

import android.graphics.Point
import android.graphics.Rect

public interface MapView2 {
    public fun setTitle(title: String): kotlin.Unit
    public fun setRotation(rot: Float, x: Int, y: Int): kotlin.Unit
    public fun setLanguage(language: String): kotlin.Unit
    public fun setListener(listener: CameraMode): kotlin.Unit
    public fun getMap(): NavigationMapView
    /** The named records the report scheduler looks one up in by name (SwitchTask kind 9). */
    public fun getRepository(): NamedRecords
    public fun getLocationFlow(): ResultStream<StyleState>
    public fun getStateStream(): Observable2<NavigationMapView.DisplayTheme>
    public fun getMapFlow(): ResultStream<NavigationMapView>
    public fun getMapType():  NavigationMapView.DisplayTheme
    /**
     * onFinished is required here, while animateCamera, tiltTo and rotateTo accept null for it.
     */
    public fun zoomBy(x: Int, y: Int, delta: Float, onFinished: NavigationMapView.CameraMode): kotlin.Unit
    public fun addOverlay( point: GeoPoint2, rect: Rect): kotlin.Unit
    public fun animateZoom(zoom: Float, tilt: kotlin.Float, rotation: Float, onFinished: NavigationMapView.CameraMode, durationMillis: kotlin.Float): kotlin.Unit
    public fun removeOverlay( point: GeoPoint2): kotlin.Unit
    public fun observeState( observer: Observable2<MapStateEvent>): kotlin.Unit
    /**
     * Tilt and rotation are Int here, whereas animateZoom takes them as Float.
     */
    public fun animateCamera(zoom: Float, tilt: kotlin.Int, rotation: Int, onFinished: NavigationMapView.CameraMode?, durationMillis: Float): kotlin.Unit
    public fun tiltTo(angle: Float, onFinished: NavigationMapView.CameraMode?, durationMillis: Float): kotlin.Unit
    public fun getCameraPosition(): ConnectionProvider?
    public fun getProjection(): MapProjection?
    public fun rotateTo(angle: Float, onFinished: NavigationMapView.CameraMode?, durationMillis: Float): kotlin.Unit
    public fun setOffset(x: Int, y: Int): kotlin.Unit
    /**
     * Returns an observable rather than a string, so the result arrives asynchronously;
     * measureSize works the same way.
     */
    public fun measureText(text: Int, repeatId: Int): Observable2<String>
    public fun setZoom(zoom: Float): kotlin.Unit
    public fun getMarkerFlow(): ResultStream<CameraAttributes>
    public fun addMarker(markerFlow: CameraAttributes, animate: kotlin.Boolean): kotlin.Unit
    public fun clear(): kotlin.Unit
    public fun getRenderer(): MapStateSource
    public fun measureSize(width: Int, measuredHeight: Int): Observable2<String>
    public fun scrollTo(x: Int, y: Int): kotlin.Unit
    /**
     * Returns the created layer, giving the caller a handle to it.
     */
    public fun addLayer(layerId: String, settings: TripStore): MapLayer?
    public fun setSubtitle(subtitle: String): kotlin.Unit
    public fun setPadding(v: Int, h: Int): kotlin.Unit
    public fun onResume(): kotlin.Unit
    public fun getCameraFlow(): ResultStream<ConnectionProvider>
    public fun getListenerHolder(): CameraMode
    public fun setTilt(tilt: kotlin.Float): kotlin.Unit
    public fun clearSelection(): kotlin.Unit
    public fun showItems(items: kotlin.collections.List<String>, insets: Rect, labelled: kotlin.Boolean): kotlin.Unit
    public fun onDestroy(): kotlin.Unit
    public fun refresh(): kotlin.Unit
    public fun getCenterPoint(): Point

    /** The map's POI config (the ads POI line reads pin styles and POI stats from it). guess: the camera flow's value stands for it. */
    public fun poiConfig(): io.reactivex.rxjava3.core.Single<ConnectionProvider> = ResultStream.toRx(getCameraFlow())

    /** The camera's position and idle streams (ads POI line). guess: not in the engine code; nothing is emitted. */
    public fun camera(): MapCamera = MapCamera.NONE

    /** getCenterPoint under the name the navigation screens call it by. */
    public fun getScreenCenter(): Point = getCenterPoint()

    /** getCenterPoint under the name the automotive map viewer calls it by. */
    public fun getCenter(): Point = getCenterPoint()

    /** addMarker (applies camera attributes) under the name the automotive map viewer's compass calls it by. */
    public fun setCameraMode(attributes: CameraAttributes, animate: kotlin.Boolean) = addMarker(attributes, animate)

    /** animateZoom under the name the automotive map viewer's zoom buttons call it by. */
    public fun zoom(zoom: Float, x: Float, y: Float, easing: NavigationMapView.CameraMode, duration: Float) = animateZoom(zoom, x, y, easing, duration)

    /** setListener under the name the route planners call it by: applies the camera mode. */
    public fun setCameraMode(mode: CameraMode): kotlin.Unit = setListener(mode)

    public fun showLabel(label: String, rect: Rect): kotlin.Unit

    /** Scales the map's drawing (the locators preview sets its preview scale and 1 back). */
    // guess: the engine call that scales the map is not in the code; nothing is scaled yet.
    public fun setMapScale(scale: Float): kotlin.Unit {}

    /** Drops what the screens of this tag put on the map (the route planner going back to its root, FragmentAction). */
    // guess: the map keeps nothing per screen tag (no call in the code stores any), so there is nothing to drop.
    public fun popAll(tag: String?): kotlin.Unit {}

    /** The ids of the map objects at a screen point (the automotive route planner picks a route by tapping it). */
    // guess: the engine's picking call is not in the code; nothing is picked yet.
    public fun pickObjectsAt(x: Int, y: Int): Observable2<String> = Observable2.empty()

    /** pickObjectsAt under the name the phone route planner picks a route by. */
    public fun queryAt(x: Int, y: Int): Observable2<String> = pickObjectsAt(x, y)

    /** Stops the map's updates while its screen is stopped (the automotive route planner's onStop). guess: the map's pause is the plainest stop. */
    public fun stopUpdates(): kotlin.Unit = onPause()

    /** stopUpdates under the name the phone route planner's onStop calls it by. */
    public fun release(): kotlin.Unit = stopUpdates()
    public fun onPause(): kotlin.Unit

    /**
     * addMarker and onPause under the names the phone navigation screen calls them by (as
     * preferenceStore): its compass click and fresh start make the calls the automotive
     * navigation screen makes on the map service at the same points.
     */
    public fun putBoolean(attributes: CameraAttributes, animate: kotlin.Boolean) = addMarker(attributes, animate)
    public fun onNavigationStarted() = onPause()

    /** addMarker under the name the map screen's compass button resets the camera by. */
    public fun applyCamera(attributes: CameraAttributes, animate: kotlin.Boolean) = addMarker(attributes, animate)
    /**
     * Separate from NavigationMapView.DisplayTheme, which is what getMapType and getStateStream
     * report.
     */
    public enum class MapTheme {
        AUTOMATIC,
        NIGHT,
        DAY
    }
}
