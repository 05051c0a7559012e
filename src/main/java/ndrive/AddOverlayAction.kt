/*
 * The object-id form of OrbitAnimationTask: shows the map objects with the given ids inside rect
 * with an orbit camera at 0.77 and no maximum zoom. Runs on the map presenter's queue, after the
 * map is ready.
 */
package ndrive

import android.graphics.Rect

class AddOverlayAction(val host: MapPresenter, val ids: List<String>, val rect: Rect) : () -> Unit {

    override fun invoke() {
        host.mapView.showLayers(ids, rect, NavigationMapView.CameraMode.ORBIT, 0.77f, null)
    }
}
