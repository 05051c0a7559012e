/*
 * Frame layout that watches every touch passing through it and, while a listener is set, cancels
 * automatic navigation on the route planner screen before handing the event on unchanged. The
 * listener given to setListener must also be a MultiTaskAdapter whose switchScreenId holds an
 * AutomotiveRoutePlannerFragment, or the casts in dispatchTouchEvent fail.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.common.views.FitsSystemWindowsFrameLayout;

import ndrive.MultiTaskAdapter;

/**
 * Custom View class to enable us to listen to touch action and call listener interface when screen is touched.
 */
public class TouchThroughDetectorFrame extends FitsSystemWindowsFrameLayout {

    public TouchThroughListener listener = null;

    public interface TouchThroughListener {
    }
    public TouchThroughDetectorFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            AutomotiveRoutePlannerFragment r = (AutomotiveRoutePlannerFragment) ((MultiTaskAdapter) listener).target;
            r.cancelAutoNavigate();
        }
        
        // Delegating afterwards lets children receive the touch as if the frame were not there.
        return super.dispatchTouchEvent(ev);
    }

    public void setListener(TouchThroughListener listener){
        this.listener = listener;
    }

}
