/*
 * Receives every raw touch event of a screen (onTouch) and the map gestures recognised in them:
 * touch down, scrolls, flings, pinch scale and rotation, tilt, drags, zooms at a point (in, out, by
 * a factor, over a duration), camera moves, offset changes and refresh requests. Every callback
 * does nothing unless a handler overrides it, so a handler only takes the gestures it cares about.
 */
package ndrive;

import android.view.MotionEvent;

public interface TouchHandler {
    /** Every raw touch event, before any gesture is recognised in it. */
    default void onTouch(MotionEvent event) {
    }

    default void onTouchDown(MotionEvent event) {
    }

    default void onScroll(float distX, float distY) {
    }

    default void onFling(float velocityX, float velocityY) {
    }

    default void onScale(float scale) {
    }

    default void onRotation(float deltaX, float directionX, float directionY) {
    }

    default void onTiltTo(float value) {
    }

    default void onOffsetChange(float x, float y) {
    }

    default void onDragStart(float dragX, float dragY) {
    }

    default void onDragEnd(float dragX, float dragY) {
    }

    default void onZoomAt(float zoom, float x, float y) {
    }

    default void onZoomInAt(float x, float y) {
    }

    default void onZoomOutAt(float x, float y) {
    }

    default void onZoomWithDuration(float zoom, float x, float y, float duration) {
    }

    default void onCameraMove(float type, float value, float duration, float timestamp) {
    }

    default void onRefresh() {
    }
}
