/*
 * Turns map gesture callbacks into MapView2 calls. Float deltas become ints where the view takes
 * whole units, and each gesture gets its own camera easing. No state is kept between callbacks.
 */
package ndrive

import android.view.MotionEvent
import kotlin.math.sqrt

class MapGestureHandler(val messaging: MapView2): TouchHandler {
    override fun onRotation(deltaX: Float, directionX: Float, directionY: Float) =
        messaging.setRotation(deltaX, directionX.toInt(), directionY.toInt())
    override fun onScroll(distX: Float, distY: Float) =
        messaging.scrollTo(distX.toInt(), distY.toInt())
    override fun onOffsetChange(x: Float, y: Float) =
        messaging.setOffset(x.toInt(), y.toInt())
    override fun onTiltTo(value: Float) =
        messaging.tiltTo(value, NavigationMapView.CameraMode.NONE, 0.0f)
    override fun onTouchDown(event: MotionEvent) {
        when (event.actionMasked) {
            // Any finger touching down, first or additional, clears the selection. All other
            // actions are ignored.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN ->
                messaging.clearSelection()
            else -> {}
        }
    }
    override fun onFling(velocityX: Float, velocityY: Float) {
        // Speed is the velocity magnitude. For example, velocities 300 and 400 give 500, so zoomBy
        // gets 225 with the x velocity negated.
        val speed = sqrt(velocityX * velocityX + velocityY * velocityY)
        messaging.zoomBy((-velocityX).toInt(), velocityY.toInt(), speed * 0.45f, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT)
    }
    override fun onScale(scale: Float) {
        when {
            // A negative scale zooms in: -100 gives 1.7. A positive scale gives the reciprocal, so
            // 100 gives about 0.588.
            scale < 0.0f -> messaging.setZoom(scale * -1.0f * 0.007f + 1.0f)
            else -> messaging.setZoom(1.0f / (scale * 0.007f + 1.0f))
        }
    }
    /**
     * Drag start and end make no view call.
     */
    override fun onDragStart(dragX: Float, dragY: Float) {
    }
    override fun onDragEnd(dragX: Float, dragY: Float) {
    }
    override fun onZoomAt(zoom: Float, x: Float, y: Float) =
        messaging.animateZoom(zoom, x, y, NavigationMapView.CameraMode.NONE, 0.0f)
    override fun onCameraMove(type: Float, value: Float, duration: Float, timestamp: Float) =
        messaging.animateCamera(type, value.toInt(), duration.toInt(), NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, timestamp)
    override fun onZoomInAt(x: Float, y: Float) =
        messaging.animateZoom(3.0f, x, y, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5f)
    /**
     * 0.33333334f is the float nearest 1/3, so this zoom out reverses one 3.0 zoom in over the
     * same 0.5 duration.
     */
    override fun onZoomOutAt(x: Float, y: Float) =
        messaging.animateZoom(0.33333334f, x, y, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5f)
    override fun onZoomWithDuration(zoom: Float, x: Float, y: Float, duration: Float) =
        messaging.animateZoom(zoom, x, y, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, duration)
    override fun onRefresh() =
        messaging.refresh()
}
