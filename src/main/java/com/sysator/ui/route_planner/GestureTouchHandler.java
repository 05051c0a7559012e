/*
 * Turns raw map touch events into two callbacks: single taps go to onTap with pixel coordinates,
 * and scrolls and double taps go to onGesture. Every event passes through one GestureDetector,
 * which drives ScrollListener and DoubleTapListener.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ndrive.MapTouchListener;

/**
 * Handles touch events (taps, scrolls, double taps) and forwards them to the registered {@link GestureCallback}
 */
public final class GestureTouchHandler extends MapTouchListener.Adapter {

    public final GestureDetector detector;

    public GestureTouchHandler(Context context, GestureCallback callback) {
        detector = new GestureDetector(context, new ScrollListener(callback));
        // Long press is off, so holding a finger still never fires a long-press callback.
        detector.setIsLongpressEnabled(false);
        detector.setOnDoubleTapListener(new DoubleTapListener(callback));
    }

    @Override
    public void onTouch(MotionEvent ev) {
        detector.onTouchEvent(ev);
    }

    public interface GestureCallback {

        // called when a scroll or a double tap has been detected
        void onGesture();

        void onTap(int x, int y);

    }

}
