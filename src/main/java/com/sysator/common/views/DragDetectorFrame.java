/*
 * Frame that watches each touch gesture, both on its way to the children and when it handles
 * touches itself, and decides whether the gesture is a drag. handleTouch keeps the gesture's state
 * in shared fields. A down event starts velocity tracking, moves report the distance from the down
 * point once a drag is active, and up or cancel reports the release velocity and resets the state.
 * Once a drag is active the intercept hook returns true, so the children lose the rest of the
 * gesture.
 */
package com.sysator.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

/**
 * Special framelayout that supports drag detection in direction and position. The drag event can be intercepted from direct child. Returns drag event and exact touch up timing and velocity.
 */
public class DragDetectorFrame extends FitsSystemWindowsFrameLayout {
    public interface DragListener {
        /**
         * Called when drag can be assumed to be intentional
         *
         * @param delta vertical distance from the touch down position
         * @return false to cancel the drag
         */
        boolean onDrag(float delta);

        /**
         * Called when touch is released
         *
         * @param velocity impact velocity
         */
        void onRelease(float velocity);
    }

    /**
     * Platform touch slop scaled to pixels; movement must exceed it before any drag is recognised.
     */
    public int touchSlop;
    public boolean dragStarted = false;
    public boolean dragActive = false;
    public float lastY = 0;
    public float lastX = 0;
    public VelocityTracker velocityTracker = null;
    public boolean detectorEnabled = true;
    public boolean dragCancelled = false;
    public boolean tracking = false;
    public DragListener listener = null;
    public RectF draggableRect = null;
    public boolean detectVerticalDrag = true;
    public boolean detectHorizontalDrag = true;
    public boolean acceptDisallowInterceptEvents = true;

    public DragDetectorFrame(final Context c, AttributeSet attrs) {
        super(c, attrs);
        ViewConfiguration viewConfig = ViewConfiguration.get(c);
        touchSlop = viewConfig.getScaledTouchSlop();
    }

    /**
     * Called from both the intercept hook and the touch hook; the state fields carry over between
     * events of one gesture and are reset only on up or cancel.
     */
    public final void handleTouch(final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (detectorEnabled) {
                    // The tracker is reused when present and otherwise obtained; when the detector
                    // is disabled at touch down, tracking stays false and the gesture's later
                    // events are ignored.
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    tracking = true;
                    dragCancelled = false;
                    velocityTracker.addMovement(event);
                    // lastX and lastY are written only on down, so every later dx and dy is the
                    // total displacement from the down point, not the step since the previous
                    // move.
                    lastY = event.getY();
                    lastX = event.getX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (detectorEnabled && tracking && !dragCancelled) {
                    velocityTracker.addMovement(event);
                    float dy = event.getY() - lastY;
                    float dx = event.getX() - lastX;
                    if (!dragStarted) {
                        // Example with a slop of 8 px: a move to 12 px below the down point gives
                        // dy = 12 and starts the drag, and dragStarted then stays true for the
                        // rest of the gesture.
                        if (Math.max(Math.abs(dy), Math.abs(dx)) > touchSlop) {
                            dragStarted = true;
                        }
                    }
                    if (dragStarted && !dragActive) {
                        // The rect is tested against the down position, so a gesture that starts
                        // outside it never becomes active however far it travels.
                        if ((draggableRect == null) || draggableRect.contains(lastX, lastY)) {
                            // With both axes enabled, either axis past the slop triggers; with one
                            // axis, only that axis counts. So for vertical-only detection, dx = 20
                            // and dy = 3 start the drag but do not activate it until dy passes the
                            // slop. With neither axis enabled, nothing triggers.
                            boolean trigger = (detectHorizontalDrag || detectVerticalDrag) && ((detectHorizontalDrag && detectVerticalDrag) ? (Math.abs(dy) > touchSlop) || (Math.abs(dx) > touchSlop) : (detectVerticalDrag ? (Math.abs(dy) > touchSlop) : (Math.abs(dx) > touchSlop)));
                            if (trigger) {
                                dragActive = true;
                            }
                        }
                    }
                    if (dragActive) {
                        // Without a listener the drag stays active; a listener that returns false
                        // ends it and marks the gesture cancelled, which blocks detection until
                        // the next up or cancel.
                        if ((listener == null) || listener.onDrag(dy)) {
                            return;
                        }
                        dragActive = false;
                        dragCancelled = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (detectorEnabled && tracking && !dragCancelled) {
                    // A unit of 1 gives velocity in pixels per millisecond; only the vertical
                    // value reaches the listener, and only when a drag was active at release.
                    velocityTracker.computeCurrentVelocity(1);
                    float velocityY = velocityTracker.getYVelocity();
                    float velocityX = velocityTracker.getXVelocity();
                    if (dragActive && (listener != null)) {
                        listener.onRelease(velocityY);
                    }
                }
                // tracking is set only after a tracker was obtained, so recycling is tied to it.
                if (tracking) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                    tracking = false;
                }
                dragStarted = false;
                dragActive = false;
                dragCancelled = false;
                break;
        }
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouch(event);
        // Returning true takes the remaining events away from the child, which receives a cancel;
        // they arrive in onTouchEvent from then on.
        return detectorEnabled && dragActive;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return detectorEnabled && dragActive;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When requests are not accepted, a child's disallow request skips this frame and goes
        // straight to the parent, so this frame can still intercept a drag while its ancestors
        // stop intercepting.
        if (acceptDisallowInterceptEvents) {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        } else {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }
        }
    }

    public void setDraggableRect(final RectF draggableRect) {
        this.draggableRect = draggableRect;
    }

    public void setDetectVerticalDrag(final boolean detectVerticalDrag) {
        this.detectVerticalDrag = detectVerticalDrag;
    }

    public void setDetectHorizontalDrag(final boolean detectHorizontalDrag) {
        this.detectHorizontalDrag = detectHorizontalDrag;
    }

    public void setDetectorEnabled(final boolean detectorEnabled) {
        this.detectorEnabled = detectorEnabled;
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    public void setAcceptDisallowInterceptEvents(boolean acceptDisallowInterceptEvents) {
        this.acceptDisallowInterceptEvents = acceptDisallowInterceptEvents;
    }
}
