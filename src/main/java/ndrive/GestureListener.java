/*
 * The touch listener BaseFragment sets on a screen's root view. It recognises the map gestures in
 * the raw touches and passes each to every TouchHandler, in list order: touch down, scroll, fling,
 * pinch (onScale with the change of the finger span in pixels, negative when the fingers move
 * apart), two-finger rotation (onRotation with the angle change in degrees and the focus point),
 * double tap (onZoomInAt) and two-finger tap (onZoomOutAt). Every raw event goes first to each
 * handler's onTouch, and is also sent to motionEvents, which BaseFragment.getTouchEvents streams.
 */
package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class GestureListener implements View.OnTouchListener {
    /** A second finger that is lifted within this time, without moving, makes a two-finger tap. */
    public static final long TWO_FINGER_TAP_TIMEOUT = 300L;

    public final List<TouchHandler> handlers;
    public final SignalRelay<MotionEvent> motionEvents = new SignalRelay<>();
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /** Angle in degrees between the first two fingers at the last event, or NaN with fewer. */
    public float lastAngle = Float.NaN;
    public long secondFingerDownTime = -1L;
    public boolean twoFingerMoved = false;

    public GestureListener(List<TouchHandler> handlers) {
        this.handlers = new ArrayList<>(handlers);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector == null) {
            createDetectors(view);
        }
        motionEvents.onNext(event);
        for (TouchHandler handler : handlers) {
            handler.onTouch(event);
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            for (TouchHandler handler : handlers) {
                handler.onTouchDown(event);
            }
        }
        trackTwoFingers(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    public void createDetectors(View view) {
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While two fingers are down the pinch and rotation detectors handle the movement.
                if (e2.getPointerCount() > 1) {
                    return false;
                }
                for (TouchHandler handler : handlers) {
                    handler.onScroll(distanceX, distanceY);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                for (TouchHandler handler : handlers) {
                    handler.onFling(velocityX, velocityY);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (TouchHandler handler : handlers) {
                    handler.onZoomInAt(e.getX(), e.getY());
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float spanChange = detector.getPreviousSpan() - detector.getCurrentSpan();
                twoFingerMoved = true;
                for (TouchHandler handler : handlers) {
                    handler.onScale(spanChange);
                }
                return true;
            }
        });
    }

    /** Rotation and the two-finger tap, from the first two pointers. */
    public void trackTwoFingers(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    lastAngle = angleOf(event);
                    secondFingerDownTime = event.getEventTime();
                    twoFingerMoved = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && !Float.isNaN(lastAngle)) {
                    float angle = angleOf(event);
                    float delta = angle - lastAngle;
                    if (delta > 180f) {
                        delta -= 360f;
                    } else if (delta < -180f) {
                        delta += 360f;
                    }
                    if (delta != 0f) {
                        twoFingerMoved = true;
                        float focusX = (event.getX(0) + event.getX(1)) / 2f;
                        float focusY = (event.getY(0) + event.getY(1)) / 2f;
                        for (TouchHandler handler : handlers) {
                            handler.onRotation(delta, focusX, focusY);
                        }
                    }
                    lastAngle = angle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2) {
                    if (!twoFingerMoved && secondFingerDownTime >= 0
                            && event.getEventTime() - secondFingerDownTime <= TWO_FINGER_TAP_TIMEOUT) {
                        float focusX = (event.getX(0) + event.getX(1)) / 2f;
                        float focusY = (event.getY(0) + event.getY(1)) / 2f;
                        for (TouchHandler handler : handlers) {
                            handler.onZoomOutAt(focusX, focusY);
                        }
                    }
                    lastAngle = Float.NaN;
                    secondFingerDownTime = -1L;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastAngle = Float.NaN;
                secondFingerDownTime = -1L;
                break;
            default:
                break;
        }
    }

    public static float angleOf(MotionEvent event) {
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
