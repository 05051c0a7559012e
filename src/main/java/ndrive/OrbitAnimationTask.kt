/*
 * A zero-argument task that shows location inside rect with an orbit camera at scale 0.77 and no
 * pivot. mapView must be non-null when it runs.
 */
package ndrive

import android.graphics.Rect
import kotlin.jvm.internal.Lambda as AbstractFunction

class OrbitAnimationTask(val host: MapPresenter, val location: GeoPoint3, val rect: Rect): AbstractFunction<Unit>(0), ZeroArgFunction<Unit> {
    private val scale = 0.77f
    private val pivot = null as Float?

    override fun invoke() {
        host.mapView!!.showPoi(location.toPoint(), rect, NavigationMapView.CameraMode.ORBIT, scale, pivot)
    }
}
