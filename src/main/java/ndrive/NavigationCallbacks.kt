/*
 * Extends EventListener with the operations an implementer must supply: getters that return
 * settings, state, view, audio, traffic and camera objects, and commands that take positions,
 * headings, zoom, pan offsets and display modes. saveRouteAsync's Observable2 carries UnitValue,
 * so it signals completion without any payload.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable

interface NavigationCallbacks : EventListener {
    fun getRouteSettings(): DistanceMarkerService
    fun getNavigationState(): ItemStatistics
    fun requestRouteData(input: String): ResultStream<SignpostInfo>
    fun stopNavigation()
    fun setZoomLevel(level: Int)
    fun startNavigation()
    fun saveRouteAsync(name: String, description: String, source: String, target: String, distance: Float, duration: Long): Observable2<UnitValue>
    fun updatePosition(point: GeoPoint, bearing: Float?)
    fun setVoiceLanguage(code: String)
    fun getMapView(): TrafficEventsService
    fun setPanOffset(offsetX: Float, offsetY: Float)
    fun setHeading(bearing: Float)
    fun setDisplayMode(mode: Int)
    fun reportGpsFix(location: GeoPoint, speed: Float, heading: Float, totalDistance: Float, startDistance: Float, endDistance: Float, elapsedRealtimeNanos: Float, timeMillis: Long)
    fun getTrafficInfo(): Completable
    fun getAudioPlayer(): ListStateProvider
    fun getTowardsView(): StateSource
    fun showMessage(message: String, duration: Float, icon: String?)
    fun getCameraController(): SunTimes
}
