/*
 * Reports every scroll step from the detector as a generic gesture, so one drag fires onScroll,
 * and so onGesture, many times.
 */
package com.sysator.ui.route_planner;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listens for scroll gestures of {@link GestureDetector} and informs the given {@link GestureTouchHandler.GestureCallback}
 */
public final class ScrollListener extends GestureDetector.SimpleOnGestureListener {

    public final GestureTouchHandler.GestureCallback callback;

    public ScrollListener(GestureTouchHandler.GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        callback.onGesture();
        // Returning false tells the detector the scroll was not consumed.
        return false;
    }
}
