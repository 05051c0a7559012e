/*
 * Touch handling on the map view. Adapter is the base for handlers that want only some of the
 * TouchHandler callbacks: every callback it does not override does nothing.
 * A MapTouchListener itself moves the map view it is built over (the locators preview's only touch
 * handler): each map gesture goes to a MapGestureHandler over that view, as the default touch
 * handlers of a screen do. The context is taken as the preview passes it; nothing here needs it.
 */
package ndrive;

import android.content.Context;
import android.view.MotionEvent;

public class MapTouchListener implements TouchHandler {
    private final TouchHandler gestures;

    public MapTouchListener(MapView2 map, Context context) {
        this.gestures = new MapGestureHandler(map);
    }

    @Override
    public void onTouch(MotionEvent event) {
        gestures.onTouch(event);
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        gestures.onTouchDown(event);
    }

    @Override
    public void onScroll(float distX, float distY) {
        gestures.onScroll(distX, distY);
    }

    @Override
    public void onFling(float velocityX, float velocityY) {
        gestures.onFling(velocityX, velocityY);
    }

    @Override
    public void onScale(float scale) {
        gestures.onScale(scale);
    }

    @Override
    public void onRotation(float deltaX, float directionX, float directionY) {
        gestures.onRotation(deltaX, directionX, directionY);
    }

    @Override
    public void onTiltTo(float value) {
        gestures.onTiltTo(value);
    }

    @Override
    public void onOffsetChange(float x, float y) {
        gestures.onOffsetChange(x, y);
    }

    @Override
    public void onDragStart(float dragX, float dragY) {
        gestures.onDragStart(dragX, dragY);
    }

    @Override
    public void onDragEnd(float dragX, float dragY) {
        gestures.onDragEnd(dragX, dragY);
    }

    @Override
    public void onZoomAt(float zoom, float x, float y) {
        gestures.onZoomAt(zoom, x, y);
    }

    @Override
    public void onZoomInAt(float x, float y) {
        gestures.onZoomInAt(x, y);
    }

    @Override
    public void onZoomOutAt(float x, float y) {
        gestures.onZoomOutAt(x, y);
    }

    @Override
    public void onZoomWithDuration(float zoom, float x, float y, float duration) {
        gestures.onZoomWithDuration(zoom, x, y, duration);
    }

    @Override
    public void onCameraMove(float type, float value, float duration, float timestamp) {
        gestures.onCameraMove(type, value, duration, timestamp);
    }

    @Override
    public void onRefresh() {
        gestures.onRefresh();
    }

    public static class Adapter implements TouchHandler {
    }
}
