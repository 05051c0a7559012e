/*
 * Gesture listener for the maneuver pager's touch surface: PagerTouchListener feeds it the row's
 * touches (only when a click listener is set), and a single tap is reported to that click listener
 * with the pager as the clicked view. Drags are left to PagerTouchListener.
 */
package ndrive;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sysator.ui.route_planner.ManeuversViewPager;

public final class PagerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ManeuversViewPager pager;
    public final View.OnClickListener clickListener;

    public PagerGestureListener(ManeuversViewPager pager, View.OnClickListener clickListener) {
        this.pager = pager;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        clickListener.onClick(pager);
        return true;
    }
}
