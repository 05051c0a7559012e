/*
 * Shows a place's label inside rect, with the same orbit camera and 0.77 as a place shown by its
 * position (OrbitAnimationTask). Runs on the map presenter's queue, after the map is ready.
 */
package ndrive

import android.graphics.Rect

class ShowLabelAction(val presenter: MapPresenter, val label: String, val rect: Rect) : () -> Unit {

    override fun invoke() {
        presenter.mapView.showLabel(label, rect, NavigationMapView.CameraMode.ORBIT, 0.77f)
    }
}
