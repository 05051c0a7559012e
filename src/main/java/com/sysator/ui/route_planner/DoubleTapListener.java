/*
 * Confirmed single taps go to onTap with their position, and double taps go to onGesture, the same
 * signal a scroll sends.
 */
package com.sysator.ui.route_planner;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listens for single and double tap gestures of {@link GestureDetector} and informs the given {@link GestureTouchHandler.GestureCallback}
 */
public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final GestureTouchHandler.GestureCallback callback;

    public DoubleTapListener(GestureTouchHandler.GestureCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        callback.onTap((int) e.getX(), (int) e.getY());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        callback.onGesture();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
