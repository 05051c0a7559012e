/*
 * The map's state as streams, which MapView2.getRenderer hands out (MapPresenter's
 * MapStateObserver): the map rotation the compass follows, whether the map is in 3D perspective,
 * and each later change of that perspective.
 */
package ndrive

interface MapStateSource {
    /** The map rotation in degrees, as the map reports it; the compass button is turned by it. */
    fun observeZoom(): Observable<Float>

    /** Whether the map is in 3D perspective, starting with the current value. */
    fun observeState(): Observable<Boolean>

    /** The perspective's changes only, without the value current at subscription. */
    fun getChanges(): Observable2<Boolean>
}
